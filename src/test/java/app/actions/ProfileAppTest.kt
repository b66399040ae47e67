/*
 * Robolectric tests that launch MainActivity against the StandInBackend, served over HTTP by the
 * OnlineBackend rule. Each test goes through openFromProfile, which signs in, opens the profile
 * tab, waits for its log out button and optionally taps one menu row before the test body runs.
 * The body then drives the UI and checks the backend's recorded calls and account fields. Every
 * wait goes through waitFor, which runs AppFlow.idle before each check so that pending app work
 * can advance between polls.
 */
package app.actions

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.nav.route.LoginRoute
import backend.StandInBackend
import com.google.gson.JsonParser
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.AppFlow
import testing.OnlineBackend
import veldetra.app.driver.ApplicationClass
import veldetra.app.driver.R
import veldetra.app.driver.`DaggerApplicationClass_HiltComponents_SingletonC$SingletonCImpl`
import veldetra.app.presentation.screens.activity.MainActivity

/** J11, J19, J21 and J22 from the profile tab (header and menu), as the signed-in driver uses them. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class ProfileAppTest {

    /**
     * An empty rule starts no activity; the compose tree it inspects comes from the
     * ActivityScenario that each test launches.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    private val backend = StandInBackend()
    private val app = ApplicationProvider.getApplicationContext<ApplicationClass>()

    /**
     * Serves backend over HTTP; login() posts to its baseUrl directly, without going through the
     * app.
     */
    @get:Rule
    val online = OnlineBackend(backend)

    /**
     * Polls what for up to 10 seconds and calls AppFlow.idle before each check, so the app's
     * queued work moves on between polls.
     */
    private fun waitFor(what: () -> Boolean) = compose.waitUntil(10_000) { AppFlow.idle(); what() }

    /**
     * Returns false rather than failing when no node shows text, and true when one or several do.
     */
    private fun hasText(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    /** Signs in, opens the profile tab and taps the menu row [row] (none when null). */
    private fun openFromProfile(row: Int?, test: (ActivityScenario<MainActivity>) -> Unit) =
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            AppFlow.signIn(compose, scenario, app)
            compose.onNodeWithText(app.getString(R.string.profile)).performClick()
            // The log out button marks the profile tab as loaded; a row is tapped only after it
            // appears.
            waitFor { hasText(app.getString(R.string.button_log_out)) }
            if (row != null) compose.onNodeWithText(app.getString(row)).performClick()
            test(scenario)
        }

    /** J21: log out ends on the login flow and the stored user is cleared. */
    @Test
    fun logOutReturnsToLoginAndClearsTheStoredUser() = openFromProfile(R.string.button_log_out) { scenario ->
        waitFor { AppFlow.route(scenario) == LoginRoute.PhoneNumberEntryScreen.route }
        // Casts to the generated Hilt singleton component to reach the app's own
        // fetchUserMainInfoUseCase.
        val graph = app.generatedComponent() as `DaggerApplicationClass_HiltComponents_SingletonC$SingletonCImpl`
        // An empty userNo on the stored user counts as cleared.
        waitFor { graph.fetchUserMainInfoUseCase().invoke().userNo.isEmpty() }
        // Exactly one request reached the backend's logout.
        assertEquals(1, backend.callsTo("logout"))
    }

    /**
     * J22: a wrong old password shows the server's refusal; old, new and repeated password change it
     * on the server, whose answer shows: a fresh login with the new one succeeds.
     */
    @Test
    fun changePasswordLetsTheNewPasswordSignIn() = openFromProfile(R.string.changePassword) {
        waitFor { hasText(app.getString(R.string.oldPassword)) }
        // The three text fields are taken in screen order: old password, new password, repeated
        // password.
        val fields = compose.onAllNodes(hasSetTextAction())
        fields[0].performTextInput("wrong99")
        fields[1].performTextInput("newpass77")
        fields[2].performTextInput("newpass77")
        compose.onNodeWithText(app.getString(R.string.submit)).performClick()
        // The refusal text comes from the backend's answer to the wrong old password.
        waitFor { hasText("current password is wrong") }
        // Only the old password is replaced; the new and repeated fields keep newpass77 for the
        // second submit.
        fields[0].performTextReplacement("secret123")
        compose.onNodeWithText(app.getString(R.string.submit)).performClick()
        waitFor { hasText("password changed") }
        // The check posts a login to the backend itself, so it passes only if the server now
        // accepts the new password.
        waitFor { login("newpass77") }
    }

    /** J11: the profile's duty switch takes the driver off duty on the server, and back on. */
    @Test
    fun profileDutySwitchTurnsTheDriverOffAndOnDuty() = openFromProfile(null) {
        // Takes the single node with the Switch role; onNode fails if none or several match.
        val duty = compose.onNode(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Switch))
        // Account status "0" goes with the switch on and "1" with it off, so the test first waits
        // for the starting "0".
        waitFor { backend.accountOf("09120000001")!!["status"] == "0" }
        duty.assertIsOn()
        duty.performClick()
        waitFor { backend.accountOf("09120000001")!!["status"] == "1" }
        duty.assertIsOff()
        duty.performClick()
        waitFor { backend.accountOf("09120000001")!!["status"] == "0" }
        duty.assertIsOn()
    }

    /** J19: a picture picked from the header's edit icon is uploaded to the driver's account. */
    @Test
    fun pickedPictureReachesTheBackend() = openFromProfile(null) { scenario ->
        val picture = File(app.cacheDir, "face.png").apply {
            // Writes an 8×8 PNG into the cache so the picker result below has a real file to point
            // at.
            outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        // The edit icon is the first clickable node with no text of its own or in its descendants
        // and no toggle state, which leaves out labelled rows, buttons and the duty switch.
        val text = SemanticsMatcher.keyIsDefined(SemanticsProperties.Text)
        compose.onAllNodes(hasClickAction() and !text and !hasAnyDescendant(text) and
            !SemanticsMatcher.keyIsDefined(SemanticsProperties.ToggleableState)).onFirst().performClick()
        scenario.onActivity { activity ->
            val shadow = shadowOf(activity)
            // Robolectric records the picker launch instead of opening it; receiveResult sends
            // RESULT_OK with the file's URI back to the activity.
            val picker = shadow.nextStartedActivityForResult.intent
            assertEquals(Intent.ACTION_GET_CONTENT, picker.action)
            shadow.receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        }
        waitFor { (backend.accountOf("09120000001")!!["picture"] as String).isNotEmpty() }
    }

    /**
     * Posts a JSON username and password to the backend's login endpoint and returns the answer's
     * "result" boolean.
     */
    private fun login(password: String): Boolean {
        val body = """{"user":{"username":"driver1","password":"$password"}}"""
            .toRequestBody("application/json".toMediaType())
        OkHttpClient().newCall(Request.Builder().url(online.baseUrl + "login").post(body).build()).execute().use {
            return JsonParser.parseString(it.body!!.string()).asJsonObject["result"].asBoolean
        }
    }
}
