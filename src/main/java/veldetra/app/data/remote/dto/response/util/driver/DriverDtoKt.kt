/*
 * Converts a driver DTO into a DriverModel field by field, turning a null email into an empty
 * string.
 */
@file:JvmName("DriverDtoKt")

package veldetra.app.data.remote.dto.response.util.driver

import app.driver.DriverModel

fun DriverDto.toDomainModel() = DriverModel(
    userNo = userNo,
    fullName = fullName,
    userName = userName,
    email = email ?: "",
    status = status
)
