/*
 * Immutable value for one message, with date and color kept as raw strings.
 */
package messages

data class MessageModel(val id: Int, val date: String, val from: String, val title: String, val color: String)
