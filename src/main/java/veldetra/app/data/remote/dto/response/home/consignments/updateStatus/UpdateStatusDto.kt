/*
 * Carries the status update reply: a code, a message and a boolean result, each bound to its
 * annotated JSON key.
 */
package veldetra.app.data.remote.dto.response.home.consignments.updateStatus

import json.JsonFieldName

data class UpdateStatusDto(
    @JsonFieldName("code") val code: String,
    @JsonFieldName("message") val message: String,
    @JsonFieldName("result") val result: Boolean
)
