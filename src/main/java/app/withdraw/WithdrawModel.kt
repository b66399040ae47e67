/*
 * Immutable withdraw state. The defaults mean no message, a false result and no loading in
 * progress.
 */
package app.withdraw

data class WithdrawModel(
    val message: String = "",
    val result: Boolean = false,
    val loading: Boolean = false,
)
