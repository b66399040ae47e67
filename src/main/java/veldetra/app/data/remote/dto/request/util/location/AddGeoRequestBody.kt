/*
 * Reports a location with user and version numbers; accuracy and speed default to "0", and
 * provider alone may be null.
 */
package veldetra.app.data.remote.dto.request.util.location

import app.json.JsonToStringBase
import json.JsonFieldName

data class AddGeoRequestBody(
    @JsonFieldName("accuracy")
    val accuracy: String = "0",
    @JsonFieldName("geo")
    val geo: String,
    @JsonFieldName("speed")
    val speed: String = "0",
    @JsonFieldName("provider")
    val provider: String?,
    @JsonFieldName("user_no")
    val user_no: String,
    @JsonFieldName("versionNumber")
    val versionNumber: Int
): JsonToStringBase()
