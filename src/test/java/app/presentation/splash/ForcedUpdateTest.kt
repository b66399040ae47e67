package app.presentation.splash

import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import backend.Seed
import backend.StandInBackend
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.OnlineBackend
import veldetra.app.driver.ApplicationClass
import veldetra.app.driver.R
import veldetra.app.presentation.screens.activity.MainActivity

/** J2: the server asks for a newer version; the splash shows the update dialog and its button opens the given URL. */
@RunWith(RobolectricTestRunner::class)
class ForcedUpdateTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Only minVersion differs from the defaults, so the expected URL can be read from a fresh
     * Seed() rather than from this instance.
     */
    private val backend = StandInBackend(Seed(minVersion = 502))
    private val app = ApplicationProvider.getApplicationContext<ApplicationClass>()

    @get:Rule
    val online = OnlineBackend(backend, listPermissions = false)

    @Test
    fun tooOldVersionShowsTheUpdateDialogWhoseButtonOpensTheUrl() {
        ActivityScenario.launch(MainActivity::class.java).use {
            val button = app.getString(R.string.newAppVersionButton)
            // This polls for up to ten seconds, because onNodeWithText would fail at once while
            // the dialog has not yet appeared.
            compose.waitUntil(10_000) { compose.onAllNodesWithText(button).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText(button).performClick()
            // Robolectric records the started activity instead of running it, so the button's
            // intent is read back from the shadow application.
            val opened = shadowOf(app).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, opened.action)
            assertEquals(Seed().updateUrl, opened.dataString)
        }
    }
}
