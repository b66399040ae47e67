package veldetra.app.data.remote.dto.response.home.consignments.getQuote

import json.JsonFieldName

/**
 * A data class representing the response object for a quote request.
 */
data class GetQuoteResponseDto(

    @JsonFieldName("result")
    val result: Boolean,

    @JsonFieldName("message")
    val message: String,

    @JsonFieldName("objects")
    val objects: ObjectDto
)
