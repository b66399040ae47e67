/*
 * Carries the pickup request reply, with each property bound to the JSON key named in its
 * annotation.
 */
package veldetra.app.data.remote.dto.response.home.consignments.pickupRequest

import json.JsonFieldName

data class PickupRequestResponseJsonDto(
    @JsonFieldName("message") val message: String,
    @JsonFieldName("result") val result: Boolean,
)
