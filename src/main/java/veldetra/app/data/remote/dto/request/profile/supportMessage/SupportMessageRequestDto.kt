package veldetra.app.data.remote.dto.request.profile.supportMessage

import app.json.JsonToStringBase
import com.google.gson.annotations.SerializedName

/**
 * Title and body are both required; neither accepts null at construction.
 */
data class SupportMessageRequestDto(
    @SerializedName("title")
    val title: String,
    @SerializedName("body")
    val body: String
): JsonToStringBase()
