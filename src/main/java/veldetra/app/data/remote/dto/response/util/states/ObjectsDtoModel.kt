/*
 * Wraps the objects field, whose "state" entry holds the list of state DTOs.
 */
package veldetra.app.data.remote.dto.response.util.states

import json.JsonFieldName
import java.util.ArrayList

data class ObjectsDtoModel(
    @JsonFieldName("state") val list: ArrayList<StateModelDto>
)
