package app.session

import app.error.ErrorMessageMapper
import app.resources.StringResourceProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import repository2.SignedInDriver
import support.usecase.SupportMessageUseCase
import ui.feedback.UiEvent

/** J26: the support form's subject and text reach /sendSupportMessage as title and body; the form clears. */
@RunWith(RobolectricTestRunner::class)
class SupportBackendTest {
    private val driver = SignedInDriver()

    @After fun tearDown() = driver.backend.shutdown()

    @Test
    fun subjectAndTextAreSentAsTitleAndBody() {
        val vm = ChatViewModel(SupportMessageUseCase(driver.repository), ErrorMessageMapper(StringResourceProvider(driver.app)))
        vm.setEvent(UiEvent.OnSubjectTextChange("Wrong address"))
        vm.setEvent(UiEvent.OnMessageTextChange("The address of 1400200 is outdated"))
        vm.setEvent(UiEvent.OnSubmitBtnClick)
        // Both conditions are awaited, because the subject may clear only after the backend has
        // answered.
        driver.await("the message to arrive") { driver.backend.supportMessages().isNotEmpty() && vm.currentState.subject.isEmpty() }
        // single() also fails if more than one message was sent.
        val sent = driver.backend.supportMessages().single()
        assertEquals("Wrong address" to "The address of 1400200 is outdated", sent.title to sent.body)
        assertEquals("", vm.currentState.message)
    }
}
