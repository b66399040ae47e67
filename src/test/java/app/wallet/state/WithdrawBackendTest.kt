/*
 * Runs WalletViewModel against a SignedInDriver's backend to check one withdrawal end to end.
 * Effects are collected from the start, and init waits for the 2000000 withdrawable balance. A
 * 250000 request must produce a success snackbar carrying the backend's message. A second init
 * must then read back 1750000, which is 2000000 minus 250000.
 */
package app.wallet.state

import androidx.lifecycle.viewModelScope
import app.error.ErrorMessageMapper
import app.snackbar.MessageContent
import kotlinx.coroutines.launch
import app.resources.StringResourceProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import repository2.SignedInDriver
import wallet.WalletUseCase
import wallet.screen.WithdrawEvent
import wallet.screen.WithdrawSideEffect

/** J24: a withdrawal typed in the wallet goes to /requestForSettleDriver and lowers the withdrawable balance. */
@RunWith(RobolectricTestRunner::class)
class WithdrawBackendTest {
    private val driver = SignedInDriver()
    private val strings = StringResourceProvider(driver.app)
    private val vm = WalletViewModel(driver.userInfo, WalletUseCase(driver.repository), ErrorMessageMapper(strings), strings)

    private val effects = mutableListOf<WithdrawSideEffect>()

    @After fun tearDown() = driver.backend.shutdown()

    @Test
    fun withdrawalIsSentAndTheNewBalanceShows() {
        // Collection starts before any event, so the snackbar effect emitted by the submit is not
        // missed.
        vm.viewModelScope.launch { vm.readOnlyEffects.collect { effects += it } }
        vm.setEvent(WithdrawEvent.OnInitScreen)
        driver.await("the withdrawable balance") { vm.currentState.availableBalance == 2_000_000L }

        vm.setEvent(WithdrawEvent.OnAmountChanged("250000"))
        assertTrue(vm.currentState.isButtonEnabled)
        vm.setEvent(WithdrawEvent.OnSubmitWithdrawBtnClick)
        driver.await("the withdrawal") { effects.any { it is WithdrawSideEffect.ShowSnackBar } }
        assertEquals(WithdrawSideEffect.ShowSnackBar("withdrawal of 250000 requested", MessageContent.Success), effects.first { it is WithdrawSideEffect.ShowSnackBar })

        // The new balance is asserted only after a fresh init fetch, so it reflects what the
        // backend now holds.
        vm.setEvent(WithdrawEvent.OnInitScreen)
        driver.await("the new balance") { vm.currentState.availableBalance == 1_750_000L }
    }
}
