/*
 * Renders WalletScreen2 with a WalletViewModel wired to a SignedInDriver's user info and
 * repository, so its data comes over the network from that driver's backend. The test waits for
 * five transactions in the view model state and checks that one row is on screen. It then taps
 * withdraw and waits for showWithdrawDialog before looking for the available-balance label. The
 * backend is shut down after each test.
 */
package app.wallet

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.error.ErrorMessageMapper
import app.resources.StringResourceProvider
import app.snackbar.SnackBarUtil
import app.wallet.state.WalletViewModel
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import repository2.SignedInDriver
import veldetra.app.driver.R
import wallet.WalletUseCase

/** J23 on screen: the wallet route's screen lists the driver's transactions and opens the withdraw form. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class WalletScreenBackendTest {
    @get:Rule
    val compose = createComposeRule()
    private val driver = SignedInDriver()

    @After fun tearDown() = driver.backend.shutdown()

    @Test
    fun transactionsShowAndTheWithdrawFormOpens() {
        val strings = StringResourceProvider(driver.app)
        val vm = WalletViewModel(driver.userInfo, WalletUseCase(driver.repository), ErrorMessageMapper(strings), strings)
        compose.setContent {
            val scope = rememberCoroutineScope()
            // The snackbar host state and the flag are remembered, so a recomposition keeps the
            // same instances instead of creating new ones.
            WalletScreen2(vm.state.value, vm, {}, SnackBarUtil(remember { SnackbarHostState() }, scope), remember { mutableStateOf(false) })
        }
        // Polls the view model state for up to ten seconds, because the transactions arrive
        // asynchronously from the backend.
        compose.waitUntil(10_000) { vm.currentState.transactions.size == 5 }
        compose.onNodeWithText("Pickup fees").assertIsDisplayed()

        compose.onNodeWithText(driver.app.getString(R.string.withdraw)).performClick()
        compose.waitUntil(10_000) { vm.currentState.showWithdrawDialog }
        compose.onNodeWithText(driver.app.getString(R.string.availableBalance)).assertIsDisplayed()
    }
}
