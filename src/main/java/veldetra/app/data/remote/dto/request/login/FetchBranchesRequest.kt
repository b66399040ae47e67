package veldetra.app.data.remote.dto.request.login

import bj.b_2

/**
 * The coordinates go as one nested geo object, not as flat fields.
 */
data class FetchBranchesRequest(
    @b_2("geo")
    val geo: Geo
)
