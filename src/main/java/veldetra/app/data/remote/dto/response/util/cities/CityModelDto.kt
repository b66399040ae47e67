/*
 * Describes one city entry as read from JSON; only the land and air time fields may be null.
 */
package veldetra.app.data.remote.dto.response.util.cities

import json.JsonFieldName

data class CityModelDto(
    @field:JsonFieldName("state_no")
    val stateNo: String,

    @field:JsonFieldName("no")
    val no: String,

    @field:JsonFieldName("name")
    val name: String,

    @field:JsonFieldName("land_time")
    val landTime: String?,

    @field:JsonFieldName("air_time")
    val airTime: String?
)
