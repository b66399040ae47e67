package veldetra.app.data.remote.dto.response.util.states

import com.google.gson.annotations.SerializedName

/**
 * Both fields stay strings, so no is passed through without being parsed.
 */
data class StateModelDto(
    @SerializedName("no") val no: String,
    @SerializedName("name") val name: String
)
