/*
 * Request body holding a type string and an integer named negative, each annotated with its JSON
 * key.
 */
package veldetra.app.data.remote.dto.request.home.consignments.fetchStatusList

import app.json.JsonToStringBase
import json.JsonFieldName

data class FetchStatusListRequestBody(
    @JsonFieldName("type")
    val type: String,
    @JsonFieldName("negative")
    val negative: Int
): JsonToStringBase()
