/*
 * Holds a fetch-agents reply: a result flag, a message, and a nullable objects wrapper whose user
 * array carries the agents.
 */
package veldetra.app.data.remote.dto.response.util.agent

import com.google.gson.annotations.SerializedName

data class FetchAgentsResponseDto(
    @SerializedName("result")
    val result: Boolean,

    @SerializedName("message")
    val message: String,

    @SerializedName("objects")
    val agentsDtoList: ObjectsDtoModel?,
)
