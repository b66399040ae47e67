/*
 * Converts the version-check reply to its domain model; a null objects yields an empty url and
 * version 0.
 */
package veldetra.app.data.remote.dto.response.util.checkVersion

import app.model.version.CheckVersionModel

fun CheckVersionResponseDto.toDomainModel(): CheckVersionModel {
    return CheckVersionModel(
        message = message,
        url = objects?.url ?: "",
        version = objects?.version ?: 0,
        result = result
    )
}
