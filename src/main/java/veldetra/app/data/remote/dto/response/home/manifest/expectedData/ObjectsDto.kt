package veldetra.app.data.remote.dto.response.home.manifest.expectedData

import com.google.gson.annotations.SerializedName

/**
 * JSON key "cn" binds to the property conList.
 */
data class ObjectsDto(
    @SerializedName("cn") val conList: List<String>
)
