package veldetra.app.data.remote.dto.response.util.cities

import com.google.gson.annotations.SerializedName

/**
 * Unlike the check-version response, objects is declared non-null here.
 */
data class GetCitiesResponseDto(
    @field:SerializedName("result")
    val result: Boolean,

    @field:SerializedName("message")
    val message: String,

    @field:SerializedName("objects")
    val cityList: ObjectsDtoModel
)
