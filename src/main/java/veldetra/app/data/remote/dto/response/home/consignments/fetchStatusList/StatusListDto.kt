/*
 * Wraps the status array found under the key status in the reply.
 */
package veldetra.app.data.remote.dto.response.home.consignments.fetchStatusList

import json.JsonFieldName

data class StatusListDto(
    @JsonFieldName("status")
    val status: ArrayList<StatusDto>
)
