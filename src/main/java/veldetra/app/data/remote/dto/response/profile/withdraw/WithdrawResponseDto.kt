/*
 * Holds the result flag and message that Gson reads from a withdraw response's JSON keys.
 */
package veldetra.app.data.remote.dto.response.profile.withdraw

import com.google.gson.annotations.SerializedName

data class WithdrawResponseDto(
    @SerializedName("result")
    val result: Boolean,
    @SerializedName("message")
    val message: String
)
