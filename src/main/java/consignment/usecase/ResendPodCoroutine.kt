package consignment.usecase

import app.domain.result.RequestException
import app.domain.result.Result
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun ResendPodUseCase.resendPodCoroutine(
    collector: FlowCollector<Result>,
    consignmentNumber: String
) {
    // Loading comes first; only RequestError is turned into an Error result, others propagate.
    collector.emit(Result.Loading)
    try {
        val result = resendPodRepository.fetch(consignmentNumber)
        collector.emit(result)
    } catch (e: RequestException.RequestError) {
        collector.emit(Result.Error(e))
    }
}
