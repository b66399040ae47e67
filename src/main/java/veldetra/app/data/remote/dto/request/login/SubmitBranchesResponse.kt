/*
 * Gson-mapped reply to a branch submission, carrying a success flag, a server message and a nested
 * objects payload.
 */
package veldetra.app.data.remote.dto.request.login

import com.google.gson.annotations.SerializedName

data class SubmitBranchesResponse(
    @SerializedName("objects")
    val objects: ObjectsDto,
    @SerializedName("result")
    val result: Boolean,
    @SerializedName("message")
    val message: String
)
