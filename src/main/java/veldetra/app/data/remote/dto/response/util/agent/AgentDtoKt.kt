/*
 * Maps an AgentDto field by field to AgentModel, turning a null email into an empty string.
 */
@file:JvmName("AgentDtoKt")

package veldetra.app.data.remote.dto.response.util.agent

import agent.model.AgentModel

fun AgentDto.toDomainModel() = AgentModel(
    userNo = userNo,
    fullName = fullName,
    userName = userName,
    email = email.orEmpty(),
    cityName = cityName,
    cityNo = cityNo
)
