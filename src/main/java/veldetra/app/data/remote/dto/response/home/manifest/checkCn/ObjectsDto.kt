package veldetra.app.data.remote.dto.response.home.manifest.checkCn

import com.google.gson.annotations.SerializedName

/**
 * The expectedData package has its own ObjectsDto; this one carries only color.
 */
data class ObjectsDto(
    @SerializedName("color") val color: String
)
