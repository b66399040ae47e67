/*
 * Credit result: a success flag, a message and an amount stored as a String.
 */
package model

data class CreditModel(
    val result: Boolean,
    val message: String,
    val amount: String
)
