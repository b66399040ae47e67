package veldetra.app.data.remote.dto.response.home.consignments.getQuote

import com.google.gson.annotations.SerializedName

/**
 * A data class representing the response object for a quote request.
 */
data class GetQuoteResponseDto(

    @SerializedName("result")
    val result: Boolean,

    @SerializedName("message")
    val message: String,

    @SerializedName("objects")
    val objects: ObjectDto
)
