/*
 * Flow body for the support-message use case. It emits Loading, then the repository's result for
 * title and body, or an Error wrapping a RequestError. Any other exception reaches the collector.
 */
package support.usecase

import app.domain.result.RequestException
import app.domain.result.Result
import kotlinx.coroutines.flow.FlowCollector
import support.SupportMessageModel

internal suspend fun FlowCollector<Result<SupportMessageModel>>.invoke(useCase: SupportMessageUseCase, title: String, body: String) {
    emit(Result.Loading)

    try {
        val response = useCase.repository.fetchSupportMessage(title, body)
        emit(response)
    } catch (e: RequestException.RequestError) {
        emit(Result.Error(e))
    }
}
