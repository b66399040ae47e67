/*
 * Wraps the city-list reply; unlike the version check, its objects payload is declared non-null.
 */
package veldetra.app.data.remote.dto.response.util.cities

import json.JsonFieldName

data class GetCitiesResponseDto(
    @field:JsonFieldName("result")
    val result: Boolean,

    @field:JsonFieldName("message")
    val message: String,

    @field:JsonFieldName("objects")
    val cityList: ObjectsDtoModel
)
