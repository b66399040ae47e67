package app.wallet

import android.os.SystemClock
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import backend.Seed
import backend.SeedTransaction
import backend.StandInBackend
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import testing.AppFlow
import testing.OnlineBackend
import veldetra.app.driver.ApplicationClass
import veldetra.app.driver.R
import veldetra.app.presentation.screens.activity.MainActivity

/** J23 and J24: the wallet opened from the profile tab, against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class WalletAppTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    /** Twelve transactions: two pages of ten. */
    private val backend = StandInBackend(Seed(transactions = Seed().transactions + (1..7).map { SeedTransaction(1, 100_000, "Bonus $it", "success", 10 + it) }))
    private val app = ApplicationProvider.getApplicationContext<ApplicationClass>()

    @get:Rule
    val online = OnlineBackend(backend)

    private fun waitFor(what: () -> Boolean) = compose.waitUntil(10_000) { AppFlow.idle(); what() }

    private fun hasText(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    private fun inWallet(test: (ActivityScenario<MainActivity>) -> Unit) = ActivityScenario.launch(MainActivity::class.java).use { scenario ->
        AppFlow.signIn(compose, scenario, app)
        compose.onNodeWithText(app.getString(R.string.profile)).performClick()
        waitFor { hasText(app.getString(R.string.wallet)) }
        compose.onNodeWithText(app.getString(R.string.wallet)).performClick()
        test(scenario)
    }

    /** J23: the credit and the transactions the backend holds show in the wallet. */
    @Test
    fun walletShowsTheBackendsCreditAndTransactions() = inWallet {
        waitFor { hasText("3500000") }
        waitFor { hasText("Delivery fees") }
    }

    /** J23: a back press right after the wallet opens only warns; a second one within 2 s closes the app. */
    @Test
    fun backInTheWalletWarnsBeforeClosing() {
        // A wall clock of today, as on a phone (Robolectric's starts near 0).
        SystemClock.setCurrentTimeMillis(1_781_000_000_000)
        inWallet { scenario ->
            // Half a second on: the screen has come in and its back handler is on.
            compose.mainClock.advanceTimeBy(500)
            compose.waitForIdle()
            scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            scenario.onActivity { assertFalse(it.isFinishing) }
            assertEquals(app.getString(R.string.ExitOfScreenToastMessage), ShadowToast.getTextOfLatestToast())
            scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            scenario.onActivity { assertTrue(it.isFinishing) }
        }
    }

    /** J23: the page bar's "2", below the list and clear of the withdraw card, shows the second page. */
    @Test
    fun pageBarOpensTheSecondPage() = inWallet {
        waitFor { hasText("Delivery fees") }
        compose.onNodeWithText("2").performClick()
        waitFor { hasText("Bonus 7") && !hasText("Delivery fees") }
    }

    /** J23: the "pending" filter chip asks the backend for pending transactions only. */
    @Test
    fun pendingFilterShowsOnlyPendingTransactions() = inWallet {
        waitFor { hasText("Delivery fees") }
        compose.onNodeWithText(app.getString(R.string.pending)).performClick()
        waitFor { hasText("Pickup fees") && !hasText("Delivery fees") && !hasText("Settlement") }
    }

    /** J24: a withdrawal sent from the wallet's form lowers what the backend lets the driver withdraw. */
    @Test
    fun withdrawalFromTheFormLowersTheWithdrawableAmount() = inWallet {
        waitFor { hasText(app.getString(R.string.withdraw)) }
        compose.onNodeWithText(app.getString(R.string.withdraw)).performClick()
        waitFor { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(hasSetTextAction())[0].performTextReplacement("500000")
        compose.onNodeWithText(app.getString(R.string.withdraw)).performClick()
        waitFor { withdrawable() == 1_500_000L }
    }

    /** What the backend lets the driver withdraw now, asked in a session of its own. */
    private fun withdrawable(): Long {
        val token = post("login", """{"user":{"username":"driver1","password":"secret123"}}""", null)
            .getAsJsonObject("objects").getAsJsonObject("user")["token"].asString
        return post("fetchDriverWithdrawable", "{}", token).getAsJsonObject("objects")["amount"].asLong
    }

    private fun post(path: String, json: String, token: String?): JsonObject {
        val request = Request.Builder().url(online.baseUrl + path).post(json.toRequestBody("application/json".toMediaType()))
        token?.let { request.header("auth", it) }
        OkHttpClient().newCall(request.build()).execute().use {
            return JsonParser.parseString(it.body!!.string()).asJsonObject
        }
    }
}
