/*
 * Wraps the agents list that sits under the JSON key user inside objects.
 */
package veldetra.app.data.remote.dto.response.util.agent

import com.google.gson.annotations.SerializedName

data class ObjectsDtoModel(
    @SerializedName("user")
    val list: ArrayList<AgentDto>,
)
