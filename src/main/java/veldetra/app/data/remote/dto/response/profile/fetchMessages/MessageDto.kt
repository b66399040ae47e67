package veldetra.app.data.remote.dto.response.profile.fetchMessages

import bj.b_2

/**
 * One message. Its fields are passed by position to MessageModel, in the declared order.
 */
data class MessageDto(
    @b_2("id")
    val id: Int,
    @b_2("date")
    val date: String,
    @b_2("from")
    val from: String,
    @b_2("title")
    val title: String,
    @b_2("color")
    val color: String
)
