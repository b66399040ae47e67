/*
 * Immutable quote response: a result flag, a message and the quoted order.
 */
package app.quote

data class GetQuoteResponseModel(
    val result: Boolean,
    val message: String,
    val order: OrderResponseModel
)
