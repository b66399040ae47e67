/*
 * Holds a states response: a result flag, a message, and a required wrapper around the state list.
 */
package veldetra.app.data.remote.dto.response.util.states

import json.JsonFieldName

data class GetStatesResponseDto(
    @JsonFieldName("result") val result: Boolean,
    @JsonFieldName("message") val message: String,
    @JsonFieldName("objects") val stateList: ObjectsDtoModel
)
