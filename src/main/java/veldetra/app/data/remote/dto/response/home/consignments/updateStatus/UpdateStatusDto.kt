package veldetra.app.data.remote.dto.response.home.consignments.updateStatus

import com.google.gson.annotations.SerializedName

/**
 * The code is kept as a String, so its values are not limited here.
 */
data class UpdateStatusDto(
    @SerializedName("code") val code: String,
    @SerializedName("message") val message: String,
    @SerializedName("result") val result: Boolean
)
