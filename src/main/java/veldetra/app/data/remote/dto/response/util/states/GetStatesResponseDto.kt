package veldetra.app.data.remote.dto.response.util.states

import com.google.gson.annotations.SerializedName

/**
 * Unlike the statuses response, objects is non-null here, and the mapper reads it directly.
 */
data class GetStatesResponseDto(
    @SerializedName("result") val result: Boolean,
    @SerializedName("message") val message: String,
    @SerializedName("objects") val stateList: ObjectsDtoModel
)
