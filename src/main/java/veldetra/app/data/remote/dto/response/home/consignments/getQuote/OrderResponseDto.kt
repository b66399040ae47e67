package veldetra.app.data.remote.dto.response.home.consignments.getQuote

import json.JsonFieldName

/**
 * A data class representing the `order` object in the response of a quote request.
 *
 * The `order` object includes information about the quote, such as the quote,
 * currency, method information and price.
 */
data class OrderResponseDto(
    @JsonFieldName("quote")
    val quote: String,
    @JsonFieldName("currency")
    val currency: String,
    @JsonFieldName("method_no")
    val methodNo: String,
    @JsonFieldName("method_name")
    val methodName: String,
    @JsonFieldName("price")
    val price: PriceResponseDto,
)
