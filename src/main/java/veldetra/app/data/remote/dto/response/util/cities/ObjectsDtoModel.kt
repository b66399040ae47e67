/*
 * Holds the city entries read from the JSON key city.
 */
package veldetra.app.data.remote.dto.response.util.cities

import json.JsonFieldName

data class ObjectsDtoModel(
    @field:JsonFieldName("city")
    val list: ArrayList<CityModelDto>
)
