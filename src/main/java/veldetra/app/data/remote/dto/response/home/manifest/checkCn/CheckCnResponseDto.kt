/*
 * Carries the CN check reply, which holds result and message and nests an ObjectsDto that holds
 * the color.
 */
package veldetra.app.data.remote.dto.response.home.manifest.checkCn

import json.JsonFieldName

data class CheckCnResponseDto(
    @JsonFieldName("result") val result: Boolean,
    @JsonFieldName("message") val message: String,
    @JsonFieldName("objects") val objects: ObjectsDto
)
