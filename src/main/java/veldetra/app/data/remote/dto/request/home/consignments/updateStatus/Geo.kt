/*
 * Latitude and longitude kept as strings under lat and lng, nested inside OrderStatus.
 */
package veldetra.app.data.remote.dto.request.home.consignments.updateStatus

import app.json.JsonToStringBase
import json.JsonFieldName

data class Geo(
    @field:JsonFieldName("lat")
    val lat: String,
    @field:JsonFieldName("lng")
    val lng: String
    ): JsonToStringBase()
