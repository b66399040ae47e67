/*
 * Builds MessagesViewModel over a signed-in driver's repository and sends it one Refresh event. It
 * then runs the main looper until the messages state reports a result, and checks that loading has
 * ended and the titles arrive in the expected order.
 */
package feed

import app.error.ErrorMessageMapper
import app.feed.ui.TransactionsContract
import app.holder.FetchMessagesUseCase
import app.resources.StringResourceProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import repository2.SignedInDriver

/** J25: opening the inbox loads the driver's messages from /fetchMessages, newest first. */
@RunWith(RobolectricTestRunner::class)
class MessagesBackendTest {
    private val driver = SignedInDriver()

    /**
     * JUnit makes a new instance for each test, so each test has its own SignedInDriver and
     * backend, and shuts them down here.
     */
    @After fun tearDown() = driver.backend.shutdown()

    @Test
    fun inboxShowsTheMessagesTheServerHolds() {
        val strings = StringResourceProvider(driver.app)
        val vm = MessagesViewModel(FetchMessagesUseCase(driver.repository), ErrorMessageMapper(strings), strings)
        vm.handleEvent(TransactionsContract.Event.Refresh)
        // The wait ends on result == true rather than on loading, so it passes only once a
        // response has been applied; SignedInDriver.await allows 30 s.
        driver.await("the messages") { vm.state.value.messages?.result == true }
        val messages = vm.state.value.messages!!
        assertEquals(false, messages.loading)
        assertEquals(
            listOf("New pickup area assigned from Saturday", "Your settlement of 500,000 was paid", "Please keep the app updated"),
            messages.items.map { it.title },
        )
    }
}
