/*
 * Converts a parsed city entry to CityInfo, turning null time fields into empty strings.
 */
package veldetra.app.data.remote.dto.response.util.cities

import city.CityInfo

fun CityModelDto.toDomainModel(): CityInfo {
    return CityInfo(
        state_no = stateNo,
        no = no,
        name = name,
        land_time = landTime ?: "",
        air_time = airTime ?: ""
    )
}
