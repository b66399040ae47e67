/*
 * Holds the nested CN list of the expected-data reply, read from the JSON key "cn" into conList.
 */
package veldetra.app.data.remote.dto.response.home.manifest.expectedData

import json.JsonFieldName

data class ObjectsDto(
    @JsonFieldName("cn") val conList: List<String>
)
