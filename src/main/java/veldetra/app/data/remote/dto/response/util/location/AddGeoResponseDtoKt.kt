/*
 * Copies result and message as they are into AddGeoModel, so message can still be null.
 */
@file:JvmName("AddGeoResponseDtoKt")

package veldetra.app.data.remote.dto.response.util.location

import model.AddGeoModel

fun AddGeoResponseDto.toDomainModel(): AddGeoModel {
    return AddGeoModel(
        result = result ,
        message = message
    )
}
