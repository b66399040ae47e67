package wallet.screen

import app.model.transactions.TransactionModel
import app.wallet.state.FilterStatus
import model.CreditModel
import viewmodel.ViewModelState

/**
 * Wallet screen state: the withdraw form (amount, its error, limits), the credit, and one page of
 * transactions with its filter. Pages start at 1.
 */
data class WithdrawState(
    val withdrawAmount: String = "",
    val errorMessage: String? = null,
    val availableBalance: Long = 0L,
    val minWithdrawAmount: Long = 0L,
    val isWithdrawLoading: Boolean = false,
    val showWithdrawDialog: Boolean = false,
    val showCalendarDialog: Boolean = false,
    val wallet: CreditModel? = null,
    val isTransactionsLoading: Boolean = false,
    val transactions: List<TransactionModel> = emptyList(),
    val selectedFilter: FilterStatus = FilterStatus.All,
    val currentPage: Int = 1,
    val rowPerPage: Int = 10,
    val totalTransactions: Int = 0,
) : ViewModelState {
    /** No more than the available balance can be withdrawn. */
    val maxWithdrawAmount: Long get() = availableBalance

    /** The form can be sent when an amount is entered, it has no error and no request runs. */
    val isButtonEnabled: Boolean
        get() = withdrawAmount.isNotEmpty() && errorMessage.isNullOrEmpty() && !isWithdrawLoading

    /** For the Java reducers, which cannot use copy's defaults. */
    fun withWallet(credit: CreditModel?) = copy(wallet = credit)

    fun withTransactionsLoading(loading: Boolean) = copy(isTransactionsLoading = loading)

    /** The wallet screen's names: the calendar shown, the chosen filter, the page of transactions. */
    val showCalendar: Boolean get() = showCalendarDialog
    val filterStatus: FilterStatus get() = selectedFilter
    val withdrawalTransactions: List<TransactionModel> get() = transactions
}
