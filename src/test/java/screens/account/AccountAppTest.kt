/*
 * Launches MainActivity under a Compose rule and an OnlineBackend rule over StandInBackend, with
 * listPermissions = false. It signs in through the UI, taps the profile tab and then the account
 * row, and waits for the driver's name and mobile to appear.
 */
package screens.account

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import backend.StandInBackend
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

/** J20: from the profile tab, the account screen shows the signed-in driver's stored details. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class AccountAppTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private val backend = StandInBackend()
    private val app = ApplicationProvider.getApplicationContext<ApplicationClass>()

    @get:Rule
    val online = OnlineBackend(backend, listPermissions = false)

    /**
     * Each poll first runs AppFlow.idle, because the text appears only after background work;
     * waitUntil fails after 10 s.
     */
    private fun waitForText(text: String) = compose.waitUntil(10_000) {
        AppFlow.idle()
        compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
    }

    @Test
    fun profileTabOpensTheAccountWithTheStoredNameAndNumber() {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            AppFlow.signIn(compose, scenario, app)
            compose.onNodeWithText(app.getString(R.string.profile)).performClick()
            // The wait comes before the click, because onNodeWithText fails at once when no node
            // matches.
            waitForText(app.getString(R.string.account))
            compose.onNodeWithText(app.getString(R.string.account)).performClick()
            // The name and the number are awaited separately, so a timeout shows which one never
            // appeared.
            waitForText("Ali Rahimi")
            waitForText("09120000001")
        }
    }
}
