/*
 * Gson target for the nested "objects" block of the save-manifest reply: nullable success and
 * error lists plus a runsheet string.
 */
package veldetra.app.data.remote.dto.response.home.manifest.saveManifest

import com.google.gson.annotations.SerializedName

data class ObjectsDto(
    @SerializedName("success") val success: List<String>?,
    @SerializedName("error") val errors: List<String>?,
    @SerializedName("runsheet") val runsheet: String
)
