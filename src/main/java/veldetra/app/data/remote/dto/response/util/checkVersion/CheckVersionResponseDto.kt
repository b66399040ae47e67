package veldetra.app.data.remote.dto.response.util.checkVersion

import com.google.gson.annotations.SerializedName

/**
 * Only objects is nullable, so a response without update details still maps.
 */
data class CheckVersionResponseDto(
    @field:SerializedName("result")
    val result: Boolean,

    @field:SerializedName("message")
    val message: String,

    @field:SerializedName("objects")
    val objects: ObjectsDto?
)
