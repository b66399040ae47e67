/*
 * Switches the transaction filter and restarts paging: the list is emptied and the page set back
 * to 1.
 */
package app.wallet.state

import wallet.screen.WithdrawState

internal class SelectTransactionAction(
    private val filter: FilterStatus
) : Function1<Any?, Any?> {
    override fun invoke(it: Any?): Any? {
        val state = it as WithdrawState
        return state.copy(selectedFilter = filter, transactions = emptyList(), currentPage = 1)
    }
}
