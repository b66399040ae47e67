/*
 * Carries the version number and url found under the reply's objects key.
 */
package veldetra.app.data.remote.dto.response.util.checkVersion

import json.JsonFieldName

data class ObjectsDto(
    @field:JsonFieldName("version")
    val version: Int,

    @field:JsonFieldName("url")
    val url: String
)
