package veldetra.app.data.remote.dto.request.login

import bj.b_2

/**
 * Uses the same ObjectsDto as PersonalInfoResponse, so both carry the next level in the same way.
 */
data class AttachmentResponse(
    @b_2("objects")
    val objects: ObjectsDto,
    @b_2("result")
    val result: Boolean,
    @b_2("message")
    val message: String
)
