/*
 * Gson shape of a coordinate pair, with latitude and longitude kept as nullable strings.
 */
package veldetra.app.data.remote.dto.response.home.consignments.getConsignmentsList

import com.google.gson.annotations.SerializedName

data class GeoDto(
    @SerializedName("lat")
    val lat: String?,
    @SerializedName("lng")
    val lng: String?
)
