package veldetra.app.data.remote.dto.response.util.statuses

import com.google.gson.annotations.SerializedName

/**
 * isFinal arrives as a string, and nothing in this mapping turns it into a Boolean.
 */
data class StatusDto(
    @SerializedName("id") val id: String,
    @SerializedName("code") val code: String,
    @SerializedName("english_note") val englishNote: String,
    @SerializedName("persian_note") val persianNote: String,
    @SerializedName("persian_short") val persianShort: String,
    @SerializedName("is_final") val isFinal: String
)
