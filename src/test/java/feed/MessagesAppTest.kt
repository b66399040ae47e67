package feed

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import android.icu.util.Calendar
import android.icu.util.ULocale
import android.os.SystemClock
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.di9.BaseUrl
import backend.Seed
import backend.SeedConsignment
import backend.StandInBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.AppFlow
import veldetra.app.driver.ApplicationClass
import veldetra.app.driver.R
import veldetra.app.presentation.screens.activity.MainActivity

/** J25 inbox, J26 support form and J27 reports, each reached from the bottom bar as the driver does. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class MessagesAppTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private var backend = StandInBackend()
    private val app = ApplicationProvider.getApplicationContext<ApplicationClass>()

    @After
    fun tearDown() = backend.shutdown()

    private fun waitFor(what: () -> Boolean) = compose.waitUntil(10_000) { AppFlow.idle(); what() }

    private fun hasText(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    /** Signs in against [backend], taps the bottom bar's [tab], then the row [row] if given. */
    private fun open(tab: Int, row: Int?, test: () -> Unit) {
        BaseUrl.value = backend.start()
        AppFlow.goOnline(app)
        AppFlow.grantListPermissions(app)
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            AppFlow.signIn(compose, scenario, app)
            compose.onNodeWithText(app.getString(tab)).performClick()
            if (row != null) {
                waitFor { hasText(app.getString(row)) }
                compose.onNodeWithText(app.getString(row)).performClick()
            }
            test()
        }
    }

    /** J25: the inbox lists the backend's messages. */
    @Test
    fun inboxShowsTheBackendsMessages() = open(R.string.profile, R.string.messages) {
        waitFor { hasText("New pickup area assigned from Saturday") }
        waitFor { hasText("Please keep the app updated") }
    }

    /** J26: an empty form is refused by the backend; subject and message sent from it reach the backend, whose answers show. */
    @Test
    fun supportMessageReachesTheBackend() = open(R.string.profile, R.string.customer_support) {
        waitFor { hasText(app.getString(R.string.send)) }
        compose.onNodeWithText(app.getString(R.string.send)).performClick()
        waitFor { hasText("write a subject or a message") }
        val fields = compose.onAllNodes(hasSetTextAction())
        fields[0].performTextInput("Scanner")
        fields[1].performTextInput("The barcode scanner does not open")
        compose.onNodeWithText(app.getString(R.string.send)).performClick()
        waitFor { backend.supportMessages().isNotEmpty() }
        val sent = backend.supportMessages().single()
        assertEquals("1001", sent.userNo)
        assertEquals("Scanner", sent.title)
        assertEquals("The barcode scanner does not open", sent.body)
        waitFor { hasText("message received, ticket #1") }
    }

    /** J27: the reports tab shows the backend's counts for the range it opens with (today). */
    @Test
    fun reportsTabShowsTheBackendsCountsForToday() {
        // Robolectric's clock starts in 1970: it is set to the wall clock the backend stamps with, and
        // the finished consignments are dated at noon of the app's today.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis())
        val noon = Calendar.getInstance(ULocale("fa_IR@calendar=persian")).apply {
            set(Calendar.HOUR_OF_DAY, 12); set(Calendar.MINUTE, 0)
        }.timeInMillis
        val h = ((System.currentTimeMillis() - noon) / 3_600_000L).toInt()
        val open = Seed().consignments.filter { it.sheet.isNotEmpty() }.map { it.copy(changedHoursAgo = h + 72) }
        fun done(cn: String, status: String, late: Boolean) = SeedConsignment(cn, "", status, "R $cn", "09120000000",
            "Street $cn", 35.7, 51.4, etaHours = if (late) -h - 2 else -h + 4, changedHoursAgo = h)
        backend = StandInBackend(Seed(consignments = open + listOf(
            done("1400050", "OK", false), done("1400051", "OK", false), done("1400053", "OK", false),
            done("1400054", "OK", true), done("1400052", "RO", false), done("1400055", "RO", false),
        )))
        open(R.string.reports, null) {
            waitFor { count(R.string.reportOnTimeConType) == "3" }
            assertEquals("6", count(R.string.consignments))
            assertEquals("2", count(R.string.reportReturnedConType))
            assertEquals("1", count(R.string.reportDelayedConType))
        }
    }

    /** The text shown right after the report row's title [title] (null while it is not shown). */
    private fun count(title: Int): String? {
        val texts = compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.Text)).fetchSemanticsNodes()
            .map { it.config[SemanticsProperties.Text].joinToString("") }
        val at = texts.indexOf(app.getString(title))
        return if (at < 0) null else texts.getOrNull(at + 1)
    }
}
