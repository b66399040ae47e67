package veldetra.app.data.remote.dto.request.login

import bj.b_2

/**
 * The ids are strings, the same type as BranchesDto.id.
 */
data class SubmitBranchesRequest(
    @b_2("branch_ids")
    val branchIds: List<String>
)
