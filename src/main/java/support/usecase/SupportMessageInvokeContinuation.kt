package support.usecase

import app.domain.result.RequestException
import app.domain.result.Result
import kotlinx.coroutines.flow.FlowCollector

/**
 * Always emits Loading first, then whatever Result the repository returns.
 */
internal suspend fun FlowCollector<Result<SupportMessageResponseModel>>.invoke(useCase: SupportMessageUseCase, username: String, token: String) {
    emit(Result.Loading)

    try {
        val response = useCase.repository.getSupportMessage()
        emit(response)
    } catch (e: RequestException.RequestError) {
        emit(Result.Error(e))
    }
}
