/*
 * Returns a `ColumnScope` content lambda that draws a pagination bar from the state's current
 * page, total count and page size. Choosing a page calls `viewModel.fetchTransactions`.
 */
package app.wallet

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.ColumnScope
import app.ui.compose.PaginationBar
import app.wallet.state.WalletViewModel
import wallet.screen.WithdrawState

fun WalletTransactionList(state: WithdrawState, viewModel: WalletViewModel): @Composable ColumnScope.() -> Unit =
    {
        PaginationBar(
            currentPage = state.currentPage,
            totalItems = state.totalTransactions,
            pageSize = state.rowPerPage,
            onPageSelected = viewModel::fetchTransactions
        )
    }
