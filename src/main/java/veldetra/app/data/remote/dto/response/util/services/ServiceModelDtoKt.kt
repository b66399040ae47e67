/*
 * Maps a service DTO to a ServiceModel, copying no and name unchanged.
 */
@file:JvmName("ServiceModelDtoKt")

package veldetra.app.data.remote.dto.response.util.services

import app.service.model.ServiceModel

fun ServiceModelDto.toDomainModel(): ServiceModel {
    return ServiceModel(
        no = no,
        name = name
    )
}
