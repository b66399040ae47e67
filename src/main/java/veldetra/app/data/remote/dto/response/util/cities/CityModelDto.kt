package veldetra.app.data.remote.dto.response.util.cities

import com.google.gson.annotations.SerializedName

/**
 * Only land_time and air_time may be null; codes and name are required strings.
 */
data class CityModelDto(
    @field:SerializedName("state_no")
    val stateNo: String,

    @field:SerializedName("no")
    val no: String,

    @field:SerializedName("name")
    val name: String,

    @field:SerializedName("land_time")
    val landTime: String?,

    @field:SerializedName("air_time")
    val airTime: String?
)
