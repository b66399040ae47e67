/*
 * Order inside a quote response, with currency, method and a nested price breakdown.
 */
package app.quote

data class OrderResponseModel(
    val quote: String,
    val currency: String,
    val methodNo: String,
    val methodName: String,
    val price: PriceResponseModel
)
