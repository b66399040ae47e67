package veldetra.app.data.remote.dto.request.home.consignments.updateStatus

import app.json.JsonToStringBase
import com.google.gson.annotations.SerializedName

/**
 * Coordinates are carried as strings, not numbers, under "lat" and "lng".
 */
data class Geo(
    @field:SerializedName("lat")
    val lat: String,
    @field:SerializedName("lng")
    val lng: String
    ): JsonToStringBase()
