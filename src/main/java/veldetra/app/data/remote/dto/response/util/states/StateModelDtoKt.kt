/*
 * Copies a state DTO's no and name into a RegionInfo.
 */
@file:JvmName("StateModelDtoKt")

package veldetra.app.data.remote.dto.response.util.states

import state.RegionInfo

fun StateModelDto.toDomainModel() =
    RegionInfo(
        no = no,
        name = name
    )
