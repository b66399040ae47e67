/*
 * Maps each parsed city to CityInfo in list order; result and message are dropped.
 */
package veldetra.app.data.remote.dto.response.util.cities

import city.CityInfoList

fun GetCitiesResponseDto.toDomainModel(): CityInfoList {
    return CityInfoList(
        data = cityList.list.map { it.toDomainModel() }
    )
}
