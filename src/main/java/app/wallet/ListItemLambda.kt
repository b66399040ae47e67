package app.wallet

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.model.transactions.TransactionModel
import app.ui.compose.TransactionItem

/** Item content for a lazy list: renders the transaction at the given index. */
fun ListItemLambda(
    rows: List<Any?>,
): @Composable LazyItemScope.(Int) -> Unit = { index ->
        TransactionItem(model = rows[index] as TransactionModel)
}
