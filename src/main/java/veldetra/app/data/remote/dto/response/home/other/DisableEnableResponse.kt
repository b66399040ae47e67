package veldetra.app.data.remote.dto.response.home.other

import com.google.gson.annotations.SerializedName
import other.DisableEnableResult

data class DisableEnableResponse(
    @SerializedName("result") val result: Boolean,
    @SerializedName("message") val message: String
)

/**
 * Arguments are positional, so their order must match DisableEnableResult's parameters.
 */
fun DisableEnableResponse.toDomainModel(): DisableEnableResult = DisableEnableResult(
    result,
    message
)
