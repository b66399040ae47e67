package veldetra.app.data.remote.dto.request.util.location

import app.json.JsonToStringBase
import com.google.gson.annotations.SerializedName

/**
 * accuracy and speed default to "0" when omitted; only provider may be null; versionNumber is Int.
 */
data class AddGeoRequestBody(
    @SerializedName("accuracy")
    val accuracy: String = "0",
    @SerializedName("geo")
    val geo: String,
    @SerializedName("speed")
    val speed: String = "0",
    @SerializedName("provider")
    val provider: String?,
    @SerializedName("user_no")
    val user_no: String,
    @SerializedName("versionNumber")
    val versionNumber: Int
): JsonToStringBase()
