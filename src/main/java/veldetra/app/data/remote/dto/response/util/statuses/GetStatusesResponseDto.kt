package veldetra.app.data.remote.dto.response.util.statuses

import com.google.gson.annotations.SerializedName

/**
 * objects may be null, and the mapper then gives an empty status list.
 */
data class GetStatusesResponseDto(
    @SerializedName("result") val result: Boolean,
    @SerializedName("message") val message: String,
    @SerializedName("objects") val statusDtoList: ObjectsDtoModel?
)
