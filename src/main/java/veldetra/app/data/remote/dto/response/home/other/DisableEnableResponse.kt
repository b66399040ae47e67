package veldetra.app.data.remote.dto.response.home.other

import bj.b_2
import other.DisableEnableResult

data class DisableEnableResponse(
    @b_2("result") val result: Boolean,
    @b_2("message") val message: String
)

/**
 * Arguments are positional, so their order must match DisableEnableResult's parameters.
 */
fun DisableEnableResponse.toDomainModel(): DisableEnableResult = DisableEnableResult(
    result,
    message
)
