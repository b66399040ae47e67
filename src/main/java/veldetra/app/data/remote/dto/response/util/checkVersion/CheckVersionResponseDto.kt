/*
 * Holds the version-check reply; objects is nullable, so the version and url payload may be
 * absent.
 */
package veldetra.app.data.remote.dto.response.util.checkVersion

import json.JsonFieldName

data class CheckVersionResponseDto(
    @field:JsonFieldName("result")
    val result: Boolean,

    @field:JsonFieldName("message")
    val message: String,

    @field:JsonFieldName("objects")
    val objects: ObjectsDto?
)
