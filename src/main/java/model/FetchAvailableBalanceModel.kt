/*
 * Available-balance result: a success flag, a message, an amount and a minimum amount.
 */
package model

data class AvailableBalanceModel(
    val result: Boolean,
    val message: String,
    val amount: Long,
    val minimumAmount: Long
)
