/*
 * Wraps a customer list response: a result flag and a message beside an optional objects block
 * holding the customers.
 */
package veldetra.app.data.remote.dto.response.util.customers

import json.JsonFieldName

data class GetCustomersResponseDto(
    @field:JsonFieldName("result")
    val result: Boolean,
    @field:JsonFieldName("message")
    val message: String,
    @field:JsonFieldName("objects")
    val customerList: ObjectsDtoModel?,
)
