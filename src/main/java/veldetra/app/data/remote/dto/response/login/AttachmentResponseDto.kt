package veldetra.app.data.remote.dto.response.login

import bj.b_2

/**
 * objects may be null, so check it before reading nextAuthLevel.
 */
data class AttachmentResponseDto(

    @b_2("result")
    val result: Boolean,

    @b_2("message")
    val message: String,

    @b_2("objects")
    val objects: AuthLevelInfo?  // This is the object that holds nextAuthLevel
)
