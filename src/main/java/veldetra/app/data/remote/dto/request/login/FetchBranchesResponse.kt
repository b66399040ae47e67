/*
 * Gson response that lists branches under objects, next to a result flag and a server message.
 */
package veldetra.app.data.remote.dto.request.login

import com.google.gson.annotations.SerializedName

data class FetchBranchesResponse(
    @SerializedName("objects") val objects: List<BranchesDto>,
    @SerializedName("result") val result: Boolean,
    @SerializedName("message") val message: String
)
