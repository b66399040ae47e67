/*
 * Wraps the objects field, whose "status" entry holds the list of status DTOs.
 */
package veldetra.app.data.remote.dto.response.util.statuses

import json.JsonFieldName
import java.util.ArrayList

data class ObjectsDtoModel(
    @JsonFieldName("status") val list: ArrayList<StatusDto>
)
