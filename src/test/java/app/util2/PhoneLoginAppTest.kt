package app.util2

import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.nav.route.LoginRoute
import backend.StandInBackend
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import java.time.Duration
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
import veldetra.app.presentation.screens.activity.MainActivity

/** J3 + J4: the phone number gets an SMS code; the code, typed or retrieved from the SMS, signs the driver in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class PhoneLoginAppTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private val backend = StandInBackend()
    private val app = ApplicationProvider.getApplicationContext<ApplicationClass>()

    @get:Rule
    val online = OnlineBackend(backend)

    @Test
    fun wrongNumbersSendNothingAndTheDriversNumberSignsInWithTheSmsCode() {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            compose.waitUntil(10_000) { AppFlow.route(scenario) == LoginRoute.PhoneNumberEntryScreen.route }
            val phone = compose.onNode(hasSetTextAction())
            val send = compose.onNodeWithText(app.getString(R.string.sendMobileOTPButton))
            // J3: ten digits, or eleven not starting 09, are refused on the screen, by the button
            // and by the keyboard's Done key.
            for (wrong in listOf("0912000000", "19120000001")) {
                phone.performTextClearance()
                phone.performTextInput(wrong)
                send.performClick()
                phone.performImeAction()
                AppFlow.idle()
                compose.waitForIdle()
            }
            assertEquals(0, backend.callsTo("send_otp"))
            assertEquals(LoginRoute.PhoneNumberEntryScreen.route, AppFlow.route(scenario))

            phone.performTextClearance()
            val code = requestCode(scenario)
            // J4: the four boxes take the code; the fourth digit submits it.
            val boxes = compose.onAllNodes(hasSetTextAction())
            code.forEachIndexed { i, digit -> boxes[i].performTextInput(digit.toString()) }
            waitForTheList(scenario)
            assertEquals(1, backend.callsTo("verify_otp"))
        }
    }

    /** J4: the code in an SMS the SMS Retriever hands over is taken from the message and submitted. */
    @Test
    fun retrievedSmsCodeSignsIn() = ActivityScenario.launch(MainActivity::class.java).use { scenario ->
        compose.waitUntil(10_000) { AppFlow.route(scenario) == LoginRoute.PhoneNumberEntryScreen.route }
        val code = requestCode(scenario)
        // The code screen registers its SMS receiver once it has composed.
        compose.waitForIdle()
        shadowOf(app).grantPermissions(SmsRetriever.SEND_PERMISSION)
        app.sendBroadcast(Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
            .putExtra(SmsRetriever.EXTRA_STATUS, Status(CommonStatusCodes.SUCCESS))
            .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "<#> Your code: $code\nFA+9qCX9VSu"))
        waitForTheList(scenario)
    }

    /** J4: resend waits out the 120 s countdown; then it sends a new code, which signs in, and the countdown restarts. */
    @Test
    fun resendAfterTheCountdownSendsANewCode() = ActivityScenario.launch(MainActivity::class.java).use { scenario ->
        compose.waitUntil(10_000) { AppFlow.route(scenario) == LoginRoute.PhoneNumberEntryScreen.route }
        requestCode(scenario)
        val resend = app.getString(R.string.resend)
        val waiting = app.getString(R.string.untilResend)
        compose.waitUntil(10_000) { AppFlow.idle(); compose.onAllNodesWithText(waiting, substring = true).fetchSemanticsNodes().isNotEmpty() }
        assertEquals(0, compose.onAllNodesWithText(resend).fetchSemanticsNodes().size)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(121))
        compose.waitUntil(10_000) { AppFlow.idle(); compose.onAllNodesWithText(resend).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(resend).performClick()
        compose.waitUntil(10_000) { AppFlow.idle(); backend.callsTo("send_otp") == 2 }
        compose.waitUntil(10_000) { AppFlow.idle(); compose.onAllNodesWithText(waiting, substring = true).fetchSemanticsNodes().isNotEmpty() }
        val boxes = compose.onAllNodes(hasSetTextAction())
        backend.otpFor("09120000001")!!.forEachIndexed { i, digit -> boxes[i].performTextInput(digit.toString()) }
        waitForTheList(scenario)
    }

    /** Sends the driver's number from the phone-entry screen and returns the code the backend texted. */
    private fun requestCode(scenario: ActivityScenario<MainActivity>): String {
        compose.onNode(hasSetTextAction()).performTextInput("09120000001")
        compose.onNodeWithText(app.getString(R.string.sendMobileOTPButton)).performClick()
        compose.waitUntil(10_000) {
            AppFlow.idle()
            AppFlow.route(scenario)?.startsWith(LoginRoute.PhoneVerificationScreen.route) == true
        }
        return backend.otpFor("09120000001")!!
    }

    private fun waitForTheList(scenario: ActivityScenario<MainActivity>) = compose.waitUntil(10_000) {
        AppFlow.idle()
        AppFlow.route(scenario) == navigation.Screen.ConsignmentsListScreen.route
    }
}
