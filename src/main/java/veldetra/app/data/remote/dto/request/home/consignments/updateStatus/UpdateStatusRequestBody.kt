/*
 * Wraps a single OrderStatus under the key order to form the update-status body.
 */
package veldetra.app.data.remote.dto.request.home.consignments.updateStatus

import app.json.JsonToStringBase
import json.JsonFieldName

data class UpdateStatusRequestBody(
    @field:JsonFieldName("order")
    val orderStatus: OrderStatus
) : JsonToStringBase()
