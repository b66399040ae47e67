/*
 * Holds the nested objects part of a CN check reply, which is a single color string.
 */
package veldetra.app.data.remote.dto.response.home.manifest.checkCn

import json.JsonFieldName

data class ObjectsDto(
    @JsonFieldName("color") val color: String
)
