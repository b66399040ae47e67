/*
 * Builds a StatusListModel, turning a null objects wrapper into an empty list of converted
 * statuses.
 */
@file:JvmName("GetStatusesResponseDtoKt")

package veldetra.app.data.remote.dto.response.util.statuses

import app.status.StatusListModel

fun GetStatusesResponseDto.toDomainModel() = StatusListModel(
    statusDtoList?.list.orEmpty().mapTo(ArrayList()) { it.toDomainModel() }
)
