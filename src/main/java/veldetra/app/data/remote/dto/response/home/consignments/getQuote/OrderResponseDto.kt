package veldetra.app.data.remote.dto.response.home.consignments.getQuote

import com.google.gson.annotations.SerializedName

/**
 * A data class representing the `order` object in the response of a quote request.
 *
 * The `order` object includes information about the quote, such as the quote,
 * currency, method information and price.
 */
data class OrderResponseDto(
    @SerializedName("quote")
    val quote: String,
    @SerializedName("currency")
    val currency: String,
    @SerializedName("method_no")
    val methodNo: String,
    @SerializedName("method_name")
    val methodName: String,
    @SerializedName("price")
    val price: PriceResponseDto,
)
