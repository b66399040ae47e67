/*
 * Gson request body that submits the branch ids as a JSON string array named branch_ids.
 */
package veldetra.app.data.remote.dto.request.login

import com.google.gson.annotations.SerializedName

data class SubmitBranchesRequest(
    @SerializedName("branch_ids")
    val branchIds: List<String>
)
