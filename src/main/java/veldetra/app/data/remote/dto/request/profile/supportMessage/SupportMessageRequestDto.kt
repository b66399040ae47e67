/*
 * Holds the title and body of a support message, both as plain strings.
 */
package veldetra.app.data.remote.dto.request.profile.supportMessage

import app.json.JsonToStringBase
import json.JsonFieldName

data class SupportMessageRequestDto(
    @JsonFieldName("title")
    val title: String,
    @JsonFieldName("body")
    val body: String
): JsonToStringBase()
