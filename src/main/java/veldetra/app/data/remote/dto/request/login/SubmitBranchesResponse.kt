package veldetra.app.data.remote.dto.request.login

import bj.b_2

data class SubmitBranchesResponse(
    @b_2("objects")
    val objects: ObjectsDto,
    @b_2("result")
    val result: Boolean,
    @b_2("message")
    val message: String
)
