package veldetra.app.data.remote.dto.request.login

import bj.b_2

/**
 * This has the same shape as AttachmentResponse and differs only in the domain model it maps to.
 */
data class PersonalInfoResponse(
    @b_2("objects")
    val objects: ObjectsDto,
    @b_2("result")
    val result: Boolean,
    @b_2("message")
    val message: String
)
