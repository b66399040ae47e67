/*
 * One page of transactions with its total count and page number.
 */
package app.model.transactions

data class PageModel(
    val rows: List<TransactionModel>,
    val total: Int,
    val page: Int
)
