package veldetra.app.data.remote.dto.response.home.consignments.getQuote

import com.google.gson.annotations.SerializedName

/**
 * A data class representing the objects of a quote response, which wraps the order
 * returned for the quote request.
 */
data class ObjectDto(
    @SerializedName("order")
    val order: OrderResponseDto
)
