/*
 * Maps the status list reply to its domain model, converting each status in order and copying the
 * result into a new ArrayList.
 */
@file:JvmName("FetchStatusListResponseDtoKt")

package veldetra.app.data.remote.dto.response.home.consignments.fetchStatusList

import app.status2.FetchStatusListResponseModel

fun FetchStatusListResponseDto.toDomainModel() =
    FetchStatusListResponseModel(
        result = result,
        message = message,
        statusList = ArrayList(objects.status.map { statusDto ->
            statusDto.toDomainModel()
        })
    )
