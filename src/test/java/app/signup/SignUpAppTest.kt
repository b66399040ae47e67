package app.signup

import android.graphics.Bitmap
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.camera.NoOpAnalyzer
import app.nav.route.LoginRoute
import backend.StandInBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.AppFlow
import testing.OnlineBackend
import testing.RecordingImageAnalysis
import veldetra.app.driver.ApplicationClass
import veldetra.app.driver.R
import veldetra.app.presentation.screens.activity.MainActivity

/** J6: a new number is verified by SMS code and goes through the four sign-up steps (the documents' camera opens). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp", shadows = [RecordingImageAnalysis::class], instrumentedPackages = ["androidx.camera.core"])
class SignUpAppTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private val backend = StandInBackend()
    private val app = ApplicationProvider.getApplicationContext<ApplicationClass>()

    @get:Rule
    val online = OnlineBackend(backend)
    private val phone = "09121234567"

    /**
     * This matches any node with a content description and is used below to skip such nodes when
     * picking the dialog's first clickable entry.
     */
    private val hasContentDescription = SemanticsMatcher.keyIsDefined(SemanticsProperties.ContentDescription)

    /**
     * Each poll calls AppFlow.idle before evaluating the condition, and gives up after ten
     * seconds.
     */
    private fun waitFor(what: () -> Boolean) = compose.waitUntil(10_000) { AppFlow.idle(); what() }

    @Test
    fun aNewNumberSignsUpWithInfoDocumentsAndBranch() {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            waitFor { AppFlow.route(scenario) == LoginRoute.PhoneNumberEntryScreen.route }
            // onNode requires exactly one match, so the phone-entry screen must have a single text
            // field.
            compose.onNode(hasSetTextAction()).performTextInput(phone)
            compose.onNodeWithText(app.getString(R.string.sendMobileOTPButton)).performClick()
            // The test waits until the backend has issued a code, because otpFor returns null
            // until then.
            waitFor { backend.otpFor(phone) != null }
            waitFor { AppFlow.route(scenario)?.startsWith(LoginRoute.PhoneVerificationScreen.route) == true }
            val boxes = compose.onAllNodes(hasSetTextAction())
            // Each digit of the code goes into its own box, in the boxes' order on screen.
            backend.otpFor(phone)!!.forEachIndexed { i, digit -> boxes[i].performTextInput(digit.toString()) }
            waitFor { AppFlow.route(scenario) == LoginRoute.ReviewScreen.route }

            // Personal info (the mobile field comes filled with the verified number).
            val fields = compose.onAllNodes(hasSetTextAction())
            // The offset of one skips the mobile field at index 0. The six values therefore go
            // into indices 1 to 6, and password and confirmation are identical so the step can
            // pass.
            listOf("Ali", "Karimi", "1234567891", "Valiasr St. 5", "secret1234", "secret1234")
                .forEachIndexed { i, text -> fields[i + 1].performTextInput(text) }
            // The IME action on the last field, the password confirmation, submits the step.
            fields[6].performImeAction()
            var vm: SignUpViewModel? = null
            // This reads the view model through the current back-stack entry as
            // ViewModelStoreOwner, so it is the one stored for the sign-up destination.
            scenario.onActivity { vm = ViewModelProvider(it.navController.currentBackStackEntry!!)[SignUpViewModel::class.java] }
            waitFor { vm!!.state.value.step == RegistrationStep.ATTACHMENTS }

            // A document's picture sheet: its camera choice opens the capture screen, which binds CameraX
            // for a picture; back closes it.
            vm!!.handleEvent(SignUpEvent.OnDocumentClicked(AttachmentType.BIRTH_CERTIFICATE))
            waitFor { compose.onAllNodes(isDialog()).fetchSemanticsNodes().isNotEmpty() }
            // This taps the first clickable node inside the dialog that has no content
            // description; the test relies on that node being the camera choice.
            compose.onAllNodes(hasClickAction() and hasAnyAncestor(isDialog()) and !hasContentDescription).onFirst().performClick()
            waitFor { RecordingImageAnalysis.analyzers.isNotEmpty() }
            // single() also fails if the capture screen bound more than one analyzer.
            assertTrue(RecordingImageAnalysis.analyzers.single() is NoOpAnalyzer)
            assertEquals(AttachmentType.BIRTH_CERTIFICATE, vm!!.state.value.cameraActiveFor)
            // The back press goes through the activity's dispatcher, as the system back key would.
            scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            waitFor { vm!!.state.value.cameraActiveFor == null }

            // Documents: the camera and the photo picker can't run here; their pictures arrive as the step's events.
            AttachmentType.values().forEach {
                // A small 40x30 ARGB bitmap is enough as each document's picture.
                vm!!.handleEvent(SignUpEvent.OnDocumentCaptured(it, Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888)))
            }
            vm!!.handleEvent(SignUpEvent.OnSubmitClicked)
            // Reaching the step is not enough, because the branch list loads afterwards and
            // first() below needs at least one branch.
            waitFor { vm!!.state.value.step == RegistrationStep.BRANCH_SELECTION && vm!!.state.value.branches.isNotEmpty() }

            val branch = vm!!.state.value.branches.first().branchId
            vm!!.handleEvent(SignUpEvent.OnBranchChecked(branch, true))
            vm!!.handleEvent(SignUpEvent.OnConfirmBranches)
            waitFor { compose.onAllNodesWithText(app.getString(R.string.application_in_progress_main_title)).fetchSemanticsNodes().isNotEmpty() }

            val account = backend.accountOf(phone)!!
            assertEquals("Ali Karimi", account["fullName"])
            assertEquals(listOf("10", "11", "12", "13"), account["attachments"])
            assertEquals(listOf(branch), account["branchIds"])
            // Level 4 is the level that SignUpViewModelTest maps to RegistrationStep.WAITING,
            // which matches the in-progress screen awaited above.
            assertEquals(4, account["authLevel"])
        }
    }
}
