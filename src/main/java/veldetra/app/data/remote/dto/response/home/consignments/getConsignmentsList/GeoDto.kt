package veldetra.app.data.remote.dto.response.home.consignments.getConsignmentsList

import bj.b_2

/**
 * Coordinates stay strings here; no numeric parsing happens in these mappers.
 */
data class GeoDto(
    @b_2("lat")
    val lat: String?,
    @b_2("lng")
    val lng: String?
)
