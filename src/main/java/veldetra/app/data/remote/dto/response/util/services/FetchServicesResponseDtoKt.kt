/*
 * Converts each ServiceModelDto into a ServiceModel, collects them in a new ArrayList and wraps
 * that list in ServiceListModel.
 */
@file:JvmName("FetchServicesResponseDtoKt")

package veldetra.app.data.remote.dto.response.util.services

import app.service.model.ServiceListModel

fun FetchServicesResponseDto.toDomainModel(): ServiceListModel {
    return ServiceListModel(
        serviceList.list.mapTo(ArrayList()) {
            it.toDomainModel()
        }
    )
}
