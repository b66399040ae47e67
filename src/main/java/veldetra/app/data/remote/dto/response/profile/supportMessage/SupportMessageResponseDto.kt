/*
 * Holds the result flag and message that Gson reads from a support-message response's JSON.
 */
package veldetra.app.data.remote.dto.response.profile.supportMessage

import com.google.gson.annotations.SerializedName

data class SupportMessageResponseDto(
    @SerializedName("result")
    val result: Boolean,
    @SerializedName("message")
    val message: String,
)
