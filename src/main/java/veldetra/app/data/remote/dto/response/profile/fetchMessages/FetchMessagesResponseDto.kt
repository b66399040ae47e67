package veldetra.app.data.remote.dto.response.profile.fetchMessages

import bj.b_2

/**
 * Message list response. The result and message fields pass unchanged into MessagesList.
 */
data class FetchMessagesResponseDto(
    @b_2("objects")
    val items: List<MessageDto>,
    @b_2("result")
    val result: Boolean,
    @b_2("message")
    val message: String
)
