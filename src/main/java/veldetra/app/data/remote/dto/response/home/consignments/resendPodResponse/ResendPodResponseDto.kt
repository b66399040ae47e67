package veldetra.app.data.remote.dto.response.home.consignments.resendPodResponse

import com.google.gson.annotations.SerializedName

/**
 * Both fields are declared non-null, and the mapper copies them without defaults.
 */
data class ResendPodResponseDto(
    @SerializedName("message") val message: String,
    @SerializedName("result") val result: Boolean,
)
