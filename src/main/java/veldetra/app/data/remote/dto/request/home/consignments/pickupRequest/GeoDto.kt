package veldetra.app.data.remote.dto.request.home.consignments.pickupRequest

import com.google.gson.annotations.SerializedName

data class GeoDto(
    @SerializedName("lat")
    val lat: String ,
    @SerializedName("lng")
    val lng: String ,
){
    /**
     * Written by hand because this class does not extend JsonToStringBase.
     */
    override fun toString(): String {
        return "GeoDto(lat=$lat, lng=$lng)"
    }
}
