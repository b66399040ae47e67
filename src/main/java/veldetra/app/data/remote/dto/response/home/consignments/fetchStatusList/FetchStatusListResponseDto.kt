/*
 * Top-level reply for the status list: a result flag, a message and the wrapped status list.
 */
package veldetra.app.data.remote.dto.response.home.consignments.fetchStatusList

import json.JsonFieldName

data class FetchStatusListResponseDto(
    @JsonFieldName("objects")
    val objects: StatusListDto,
    @JsonFieldName("message")
    val message: String,
    @JsonFieldName("result")
    val result: Boolean
)
