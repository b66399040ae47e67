package veldetra.app.data.remote.dto.response.home.consignments.fetchStatusList

import com.google.gson.annotations.SerializedName

/**
 * is_final stays a String, not a Boolean; only persianNote and englishNote may be null.
 */
data class StatusDto(
    @SerializedName("is_final")
    val is_final: String,
    @SerializedName("persian_short")
    val persianShort: String,
    @SerializedName("persian_note")
    val persianNote: String?,
    @SerializedName("english_note")
    val englishNote: String?,
    @SerializedName("code")
    val code: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("attach_required")
    val requireAttach: Boolean
)
