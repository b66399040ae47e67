package veldetra.app.data.remote.dto.response.home.manifest.checkCn

import com.google.gson.annotations.SerializedName

/**
 * The mapper reads objects.color directly, so objects is declared non-null.
 */
data class CheckCnResponseDto(
    @SerializedName("result") val result: Boolean,
    @SerializedName("message") val message: String,
    @SerializedName("objects") val objects: ObjectsDto
)
