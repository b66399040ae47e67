/*
 * Gson DTO for one branch as the server sends it: an id, a name, a GeoDto location and an image
 * URL string.
 */
package veldetra.app.data.remote.dto.request.login

import com.google.gson.annotations.SerializedName
import veldetra.app.data.remote.dto.request.home.consignments.pickupRequest.GeoDto

data class BranchesDto(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("location") val location: GeoDto,
    @SerializedName("imageUrl") val imageUrl: String
)
