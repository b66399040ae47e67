/*
 * One transaction entry, with date, value and status held as strings.
 */
package app.model.transactions

data class TransactionModel(
    val type: Int,
    val date: String,
    val value: String,
    val description: String,
    val status: String
)
