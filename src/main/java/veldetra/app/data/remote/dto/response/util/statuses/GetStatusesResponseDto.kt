/*
 * Holds a statuses response; unlike the states response, its objects wrapper may be null.
 */
package veldetra.app.data.remote.dto.response.util.statuses

import json.JsonFieldName

data class GetStatusesResponseDto(
    @JsonFieldName("result") val result: Boolean,
    @JsonFieldName("message") val message: String,
    @JsonFieldName("objects") val statusDtoList: ObjectsDtoModel?
)
