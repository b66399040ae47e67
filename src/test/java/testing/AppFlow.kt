package testing

import android.Manifest
import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import app.nav.route.LoginRoute
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import veldetra.app.driver.R
import veldetra.app.presentation.screens.activity.MainActivity

/** Steps the app-level tests share: a network with internet, and signing in through the UI. */
object AppFlow {

    /** The active network gets internet capability (the app checks it before every call). */
    fun goOnline(app: Application) {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val online = ShadowNetworkCapabilities.newInstance()
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
    }

    /** The permissions the consignments list asks for before it shows (location, camera, notifications). */
    fun grantListPermissions(app: Application) = shadowOf(app).grantPermissions(
        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.CAMERA, Manifest.permission.POST_NOTIFICATIONS,
    )

    /**
     * From the login's phone-entry screen, signs in with [username] / [password] through the
     * username login and waits for the consignments list.
     */
    fun signIn(
        compose: ComposeTestRule, scenario: ActivityScenario<MainActivity>, app: Application,
        username: String = "driver1", password: String = "secret123",
    ) {
        submitCredentials(compose, scenario, app, username, password)
        compose.waitUntil(10_000) {
            idle()
            route(scenario) == navigation.Screen.ConsignmentsListScreen.route
        }
    }

    /** From the login's phone-entry screen, opens the username login (J5) and submits [username] / [password]. */
    fun submitCredentials(
        compose: ComposeTestRule, scenario: ActivityScenario<MainActivity>, app: Application,
        username: String, password: String,
    ) {
        compose.waitUntil(10_000) { route(scenario) == LoginRoute.PhoneNumberEntryScreen.route }
        // The phone-entry screen's back arrow (its one control without text) opens the username login.
        compose.onNode(hasClickAction() and !hasText("", substring = true)).performClick()
        compose.waitUntil(10_000) { idle(); route(scenario) == LoginRoute.SettingsScreen.route }
        val fields = compose.onAllNodes(hasSetTextAction())
        fields[0].performTextInput(username)
        fields[1].performTextInput(password)
        compose.onNodeWithText(app.getString(R.string.loginButton)).performClick()
    }

    /** J30: one back press only toasts the exit message; a second within 2 s finishes the activity. */
    fun assertDoubleBackFinishes(scenario: ActivityScenario<MainActivity>, app: Application) {
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        scenario.onActivity { assertFalse(it.isFinishing) }
        assertEquals(app.getString(R.string.ExitOfAppToastMessage), ShadowToast.getTextOfLatestToast())
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        scenario.onActivity { assertTrue(it.isFinishing) }
    }

    /**
     * Lets 100 ms pass on the main looper (for delay() in view models) and 50 ms of real time, so
     * background work (requests and stored values on Dispatchers.IO) keeps pace with the looper.
     */
    fun idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(50)
    }

    fun route(scenario: ActivityScenario<MainActivity>): String? {
        var route: String? = null
        scenario.onActivity { route = it.navController.currentDestination?.route }
        return route
    }
}
