package app.repository

import app.domain.result.Result
import messages.MessagesList

/** The driver's inbox (/fetchMessages). */
interface MessagesRepository {
    suspend fun fetchMessages(): Result<MessagesList>
}
