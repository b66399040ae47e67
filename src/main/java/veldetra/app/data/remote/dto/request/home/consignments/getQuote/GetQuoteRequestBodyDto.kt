/*
 * Request body that wraps a single order object under the JSON key order.
 */
package veldetra.app.data.remote.dto.request.home.consignments.getQuote

import app.json.JsonToStringBase
import json.JsonFieldName

data class GetQuoteRequestBodyDto(
    @JsonFieldName("order")
    val order: OrderRequestBodyDto
):JsonToStringBase()
