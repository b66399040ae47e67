package app.util2

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.nav.route.LoginRoute
import backend.StandInBackend
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.AppFlow
import testing.OnlineBackend
import veldetra.app.driver.ApplicationClass
import veldetra.app.driver.R
import veldetra.app.presentation.screens.activity.MainActivity

/** J3 + J4: the phone number gets an SMS code, the code signs the driver in. */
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
            // J3: ten digits, or eleven not starting 09, are refused on the screen.
            for (wrong in listOf("0912000000", "19120000001")) {
                phone.performTextClearance()
                phone.performTextInput(wrong)
                send.performClick()
                AppFlow.idle()
                compose.waitForIdle()
            }
            assertEquals(0, backend.callsTo("send_otp"))
            assertEquals(LoginRoute.PhoneNumberEntryScreen.route, AppFlow.route(scenario))

            phone.performTextClearance()
            phone.performTextInput("09120000001")
            send.performClick()
            compose.waitUntil(10_000) {
                AppFlow.idle()
                AppFlow.route(scenario)?.startsWith(LoginRoute.PhoneVerificationScreen.route) == true
            }
            val code = backend.otpFor("09120000001")!!
            // J4: the four boxes take the code (no SMS retriever here); the fourth digit submits it.
            val boxes = compose.onAllNodes(hasSetTextAction())
            code.forEachIndexed { i, digit -> boxes[i].performTextInput(digit.toString()) }
            compose.waitUntil(10_000) {
                AppFlow.idle()
                AppFlow.route(scenario) == navigation.Screen.ConsignmentsListScreen.route
            }
            assertEquals(1, backend.callsTo("verify_otp"))
        }
    }
}
