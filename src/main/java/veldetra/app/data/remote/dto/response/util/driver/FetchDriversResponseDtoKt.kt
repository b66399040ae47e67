/*
 * Builds a DriverListModel by converting each DriverDto into a new ArrayList; a null objects
 * wrapper gives an empty list instead of a failure.
 */
@file:JvmName("FetchDriversResponseDtoKt")

package veldetra.app.data.remote.dto.response.util.driver

import app.driver.DriverListModel

fun FetchDriversResponseDto.toDomainModel(): DriverListModel {
    return DriverListModel(
        list = (driversDtoList?.list ?: emptyList())
            .mapTo(ArrayList()) { it.toDomainModel() }
    )
}
