/*
 * Latitude and longitude kept as strings and sent under the customer's GEO key.
 */
package veldetra.app.data.remote.dto.request.home.consignments.pickupRequest

import json.JsonFieldName

data class GeoDto(
    @JsonFieldName("lat")
    val lat: String ,
    @JsonFieldName("lng")
    val lng: String ,
){
    override fun toString(): String {
        return "GeoDto(lat=$lat, lng=$lng)"
    }
}
