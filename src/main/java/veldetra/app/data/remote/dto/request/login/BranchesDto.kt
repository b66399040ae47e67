package veldetra.app.data.remote.dto.request.login

import bj.b_2
import veldetra.app.data.remote.dto.request.home.consignments.pickupRequest.GeoDto

/**
 * location uses the GeoDto from pickupRequest, not Geo from this package.
 */
data class BranchesDto(
    @b_2("id") val id: String,
    @b_2("name") val name: String,
    @b_2("location") val location: GeoDto,
    @b_2("imageUrl") val imageUrl: String
)
