/*
 * Carries one status: id, code, English and Persian notes, a short Persian label and a final flag,
 * all kept as strings.
 */
package veldetra.app.data.remote.dto.response.util.statuses

import json.JsonFieldName

data class StatusDto(
    @JsonFieldName("id") val id: String,
    @JsonFieldName("code") val code: String,
    @JsonFieldName("english_note") val englishNote: String,
    @JsonFieldName("persian_note") val persianNote: String,
    @JsonFieldName("persian_short") val persianShort: String,
    @JsonFieldName("is_final") val isFinal: String
)
