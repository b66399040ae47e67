@file:JvmName("FetchAgentsResponseDtoKt")

package veldetra.app.data.remote.dto.response.util.agent

import agent.model.AgentListModel

/**
 * A null objects wrapper gives an empty ArrayList; two agents in the reply give a two-element list
 * in the same order.
 */
fun FetchAgentsResponseDto.toDomainModel() = AgentListModel(
    list = (agentsDtoList?.list ?: emptyList()).mapTo(ArrayList()) { it.toDomainModel() }
)
