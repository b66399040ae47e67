package veldetra.app.data.remote.dto.response.home.consignments.pickupRequest

import com.google.gson.annotations.SerializedName

data class PickupRequestResponseJsonDto(
    @SerializedName("message") val message: String,
    @SerializedName("result") val result: Boolean,
)
