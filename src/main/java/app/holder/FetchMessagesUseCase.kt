/*
 * Wraps one repository fetch in a cold flow that emits Loading first, then the fetched result or
 * an Error.
 */
package app.holder

import app.domain.result.RequestException
import app.domain.result.Result
import app.repository.MessagesRepository
import javax.inject.Inject
import messages.MessagesList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class FetchMessagesUseCase @Inject constructor(
    private val repository: MessagesRepository
) {
    /**
     * Nothing runs until the flow is collected, and each collection fetches again.
     */
    suspend operator fun invoke(): Flow<Result<MessagesList>> = flow {
        emit(Result.Loading)
        try {
            emit(repository.fetchMessages())
        } catch (e: RequestException.RequestError.NetworkConnection) {
            emit(Result.Error(e))
        } catch (e: RequestException.RequestError) {
            emit(Result.Error(e))
        } catch (e: Exception) {
            emit(Result.Error(RequestException.RequestError.UnknownError))
        }
    }
}
