package veldetra.app.data.remote.dto.request.login

import bj.b_2

/**
 * Both fields are non-null, so every attachment entry must carry a type and a file.
 */
data class AttachmentItemRequest(
    @b_2("type")
    val type: String,
    @b_2("file")
    val file: String
)
