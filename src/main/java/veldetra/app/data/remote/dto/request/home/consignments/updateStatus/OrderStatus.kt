/*
 * Describes one consignment's status change: its number, status, delivery man, location and a
 * code. UpdateStatusRequestBody nests it under order.
 */
package veldetra.app.data.remote.dto.request.home.consignments.updateStatus

import app.json.JsonToStringBase
import json.JsonFieldName

data class OrderStatus(
    @field:JsonFieldName("consignment_no")
    val consignmentNo: String,

    @field:JsonFieldName("status")
    val status: String,

    @field:JsonFieldName("delivery_man")
    val deliveryMan: String,

    @field:JsonFieldName("geo")
    val geo: Geo,

    @field:JsonFieldName("signature")
    val otp: String,

    ) : JsonToStringBase()
