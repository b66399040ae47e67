package veldetra.app.data.remote.dto.request.login

import bj.b_2

/**
 * Entries keep the order in which they are given.
 */
data class SubmitAttachmentsRequest(
    @b_2("list")
    val list: List<AttachmentItemRequest>
)
