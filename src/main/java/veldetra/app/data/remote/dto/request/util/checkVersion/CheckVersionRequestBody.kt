/*
 * Pairs an integer version with a user number; userNo goes out as user_no.
 */
package veldetra.app.data.remote.dto.request.util.checkVersion

import app.json.JsonToStringBase
import json.JsonFieldName

data class CheckVersionRequestBody(
    @JsonFieldName("version")
    val version: Int,
    @JsonFieldName("user_no")
    val userNo: String
): JsonToStringBase()
