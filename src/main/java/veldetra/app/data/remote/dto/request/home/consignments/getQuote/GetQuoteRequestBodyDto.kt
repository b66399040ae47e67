package veldetra.app.data.remote.dto.request.home.consignments.getQuote

import app.json.JsonToStringBase
import com.google.gson.annotations.SerializedName

/**
 * Nests the order fields under a single order key in the body.
 */
data class GetQuoteRequestBodyDto(
    @SerializedName("order")
    val order: OrderRequestBodyDto
):JsonToStringBase()
