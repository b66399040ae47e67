package veldetra.app.data.remote.dto.request.home.consignments.fetchStatusList

import app.json.JsonToStringBase
import com.google.gson.annotations.SerializedName

/**
 * Serialized with JSON keys type and negative; negative is numeric, not a string.
 */
data class FetchStatusListRequestBody(
    @SerializedName("type")
    val type: String,
    @SerializedName("negative")
    val negative: Int
): JsonToStringBase()
