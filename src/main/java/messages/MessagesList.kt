/*
 * The defaults describe an empty, unsuccessful, not-loading list with no message text.
 */
package messages

data class MessagesList (
    val items : List<MessageModel> = emptyList(),
    val result: Boolean = false,
    val message: String = "",
    val loading: Boolean = false
)
