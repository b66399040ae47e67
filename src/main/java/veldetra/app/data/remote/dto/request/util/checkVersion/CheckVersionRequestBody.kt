package veldetra.app.data.remote.dto.request.util.checkVersion

import app.json.JsonToStringBase
import com.google.gson.annotations.SerializedName

/**
 * version is an Int while userNo is a String annotated user_no.
 */
data class CheckVersionRequestBody(
    @SerializedName("version")
    val version: Int,
    @SerializedName("user_no")
    val userNo: String
): JsonToStringBase()
