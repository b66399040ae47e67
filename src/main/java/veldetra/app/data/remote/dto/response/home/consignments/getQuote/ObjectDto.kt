package veldetra.app.data.remote.dto.response.home.consignments.getQuote

import json.JsonFieldName

/**
 * A data class representing the objects of a quote response, which wraps the order
 * returned for the quote request.
 */
data class ObjectDto(
    @JsonFieldName("order")
    val order: OrderResponseDto
)
