/*
 * Inner objects block whose user array carries the customer DTOs.
 */
package veldetra.app.data.remote.dto.response.util.customers

import json.JsonFieldName

data class ObjectsDtoModel(
    @field:JsonFieldName("user") val list: ArrayList<CustomerModelDto>
)
