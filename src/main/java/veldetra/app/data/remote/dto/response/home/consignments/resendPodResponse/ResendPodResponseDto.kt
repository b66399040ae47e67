/*
 * Carries the resend POD reply: a message and a boolean result, each bound to its annotated JSON
 * key.
 */
package veldetra.app.data.remote.dto.response.home.consignments.resendPodResponse

import json.JsonFieldName

data class ResendPodResponseDto(
    @JsonFieldName("message") val message: String,
    @JsonFieldName("result") val result: Boolean,
)
