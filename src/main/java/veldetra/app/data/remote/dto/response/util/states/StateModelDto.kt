/*
 * Carries one state's number and name, both kept as strings.
 */
package veldetra.app.data.remote.dto.response.util.states

import json.JsonFieldName

data class StateModelDto(
    @JsonFieldName("no") val no: String,
    @JsonFieldName("name") val name: String
)
