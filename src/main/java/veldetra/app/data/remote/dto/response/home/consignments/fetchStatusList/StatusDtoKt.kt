/*
 * Converts one status to its domain model, replacing a null note with an empty string so the model
 * never holds null notes.
 */
@file:JvmName("StatusDtoKt")

package veldetra.app.data.remote.dto.response.home.consignments.fetchStatusList

import app.status2.StatusModel

fun StatusDto.toDomainModel(): StatusModel {
    return StatusModel(
        is_final = is_final,
        requireAttachment = requireAttach,
        persianShort = persianShort,
        persianNote = persianNote.orEmpty(),
        englishNote = englishNote.orEmpty(),
        code = code,
        id = id
    )
}
