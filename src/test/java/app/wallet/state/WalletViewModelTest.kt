/*
 * Drives WalletViewModel through WithdrawEvent with a fake WalletApi. The fake records each
 * withdraw amount and each (type, page, perPage) transaction request, and always reports 45
 * transactions, a withdrawable 50000 and a minimum of 10000. Main is replaced by an
 * UnconfinedTestDispatcher, so each setEvent runs its work before returning and the state can be
 * asserted straight after. The settings store throws on any read.
 */
package app.wallet.state

import app.api.LocalSettings
import app.domain.result.Result
import app.error.ErrorMessageMapper
import app.model.transactions.PageModel
import app.model.transactions.TransactionList
import app.resources.StringResourceProvider
import app.withdraw.WithdrawModel
import domain.WalletApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import model.AvailableBalanceModel
import model.CreditModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import usecase.FetchUserMainInfoUseCase
import veldetra.app.driver.R
import wallet.WalletUseCase
import wallet.screen.WithdrawEvent

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class WalletViewModelTest {
    /** status, page, rows per page of every transaction request */
    private val pagesAsked = mutableListOf<Triple<String, Int, Int>>()
    /**
     * Amounts passed to withdraw, in call order; the amount test expects exactly one, the
     * normalized 20000.
     */
    private val withdrawn = mutableListOf<String>()

    private val api = object : WalletApi {
        override suspend fun fetchCredit() = Result.Success(CreditModel(true, "", "70000"))
        override suspend fun fetchAvailableBalance() = Result.Success(AvailableBalanceModel(true, "", 50_000, 10_000))
        override suspend fun withdraw(balance: String): Result<WithdrawModel> {
            withdrawn += balance
            return Result.Success(WithdrawModel("done", true))
        }
        override suspend fun fetchTransactions(fromDate: Long, toDate: Long, transactionsType: String, page: Int, perPage: Int): Result<TransactionList> {
            pagesAsked += Triple(transactionsType, page, perPage)
            // A total of 45 bounds the paging: at ten rows per page, the last page is 45/10
            // rounded up, which is 5.
            return Result.Success(TransactionList(PageModel(emptyList(), 45, page), "", true, total = 45))
        }
        override suspend fun fetchMessages() = throw UnsupportedOperationException()
        override suspend fun fetchSupportMessage(title: String, body: String) = throw UnsupportedOperationException()
    }

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var vm: WalletViewModel

    @Before
    fun setUp() {
        // Must run before the view model is built, so that its main-dispatcher work runs eagerly
        // on the test thread.
        Dispatchers.setMain(UnconfinedTestDispatcher())
        val strings = StringResourceProvider(app)
        val unusedStore = object : LocalSettings {
            override fun getSettings() = throw UnsupportedOperationException()
            override fun setSettings(userMainInfo: user.info.UserMainInfo) = Unit
        }
        vm = WalletViewModel(FetchUserMainInfoUseCase(unusedStore), WalletUseCase(api), ErrorMessageMapper(strings), strings)
        // Init loads the balances and the first transaction page, so the first recorded request is
        // ("", 1, 10).
        vm.setEvent(WithdrawEvent.OnInitScreen)
    }

    /**
     * Restores Main so the replaced dispatcher does not carry over into other test classes.
     */
    @After fun tearDown() = Dispatchers.resetMain()

    @Test
    fun amountMustLieBetweenTheMinimumAndTheWithdrawableBalance() {
        // Leading zeros are stripped, so "0005000" becomes "5000". That amount is below the 10000
        // minimum, so the least-amount message shows and the button stays disabled.
        vm.setEvent(WithdrawEvent.OnAmountChanged("0005000"))
        assertEquals("5000", vm.currentState.withdrawAmount)
        assertEquals(app.getString(R.string.leastAmount, "10000"), vm.currentState.errorMessage)
        assertFalse(vm.currentState.isButtonEnabled)

        // 60000 exceeds the 50000 withdrawable balance, so the too-much message shows.
        vm.setEvent(WithdrawEvent.OnAmountChanged("60000"))
        assertEquals(app.getString(R.string.tooMuchAmount), vm.currentState.errorMessage)

        vm.setEvent(WithdrawEvent.OnAmountChanged("20000"))
        assertTrue(vm.currentState.isButtonEnabled)
        // With the unconfined dispatcher, the submit reaches the API before setEvent returns.
        vm.setEvent(WithdrawEvent.OnSubmitWithdrawBtnClick)
        assertEquals(listOf("20000"), withdrawn)
    }

    @Test
    fun filterRestartsAtPageOneAndPagingStopsAtTheEnds() {
        // An empty type means no filter; the init load asked for page 1 with 10 rows.
        assertEquals(Triple("", 1, 10), pagesAsked.last())
        vm.setEvent(WithdrawEvent.OnNextPage)
        assertEquals(Triple("", 2, 10), pagesAsked.last())

        // Changing the filter starts again at page 1 instead of staying on page 2.
        vm.setEvent(WithdrawEvent.OnFilterChanged(FilterStatus.Pending))
        assertEquals(Triple("pending", 1, 10), pagesAsked.last())

        repeat(6) { vm.setEvent(WithdrawEvent.OnNextPage) } // 45 rows = 5 pages
        // Four presses from page 1 reach page 5, and the last request is still for page 5, so
        // presses past the end ask for no later page.
        assertEquals(5, vm.currentState.currentPage)
        assertEquals(Triple("pending", 5, 10), pagesAsked.last())

        // Stepping back refetches page 4 with the same pending filter.
        vm.setEvent(WithdrawEvent.OnPrevPage)
        assertEquals(Triple("pending", 4, 10), pagesAsked.last())
    }
}
