package veldetra.app.data.remote.dto.request.login

import bj.b_2

/**
 * Here objects is a list, while the login step responses hold a single ObjectsDto.
 */
data class FetchBranchesResponse(
    @b_2("objects") val objects: List<BranchesDto>,
    @b_2("result") val result: Boolean,
    @b_2("message") val message: String
)
