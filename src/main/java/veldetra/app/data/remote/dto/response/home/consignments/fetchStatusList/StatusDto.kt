/*
 * Describes one status as received: is_final, code and id arrive as strings, and both notes may be
 * null.
 */
package veldetra.app.data.remote.dto.response.home.consignments.fetchStatusList

import json.JsonFieldName

data class StatusDto(
    @JsonFieldName("is_final")
    val is_final: String,
    @JsonFieldName("persian_short")
    val persianShort: String,
    @JsonFieldName("persian_note")
    val persianNote: String?,
    @JsonFieldName("english_note")
    val englishNote: String?,
    @JsonFieldName("code")
    val code: String,
    @JsonFieldName("id")
    val id: String,
    @JsonFieldName("attach_required")
    val requireAttach: Boolean
)
