/*
 * A transaction page plus server message, result flag and loading state.
 */
package app.model.transactions

data class TransactionList(
    val page: PageModel,
    val message: String,
    val result: Boolean,
    val loading: Boolean = false,
    val total: Int
)
