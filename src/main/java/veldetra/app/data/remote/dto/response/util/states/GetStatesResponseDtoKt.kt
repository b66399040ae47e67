/*
 * Builds a StateListModel by converting every state DTO in the wrapper into a RegionInfo, keeping
 * their order.
 */
@file:JvmName("GetStatesResponseDtoKt")

package veldetra.app.data.remote.dto.response.util.states

import state.StateListModel

fun GetStatesResponseDto.toDomainModel() =
    StateListModel(
        stateList.list.map{it.toDomainModel()}
    )
