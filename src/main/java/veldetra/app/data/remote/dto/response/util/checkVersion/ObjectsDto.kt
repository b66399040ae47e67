package veldetra.app.data.remote.dto.response.util.checkVersion

import com.google.gson.annotations.SerializedName

/**
 * Both fields are declared non-null; only the wrapping objects field may be absent.
 */
data class ObjectsDto(
    @field:SerializedName("version")
    val version: Int,

    @field:SerializedName("url")
    val url: String
)
