package consignment.usecase

import app.domain.result.RequestException
import app.domain.result.Result
import kotlinx.coroutines.flow.FlowCollector
import app.resend.ResendPodModel

/**
 * Emits Loading, then the resend repository's result as Result<ResendPodModel>. Only RequestError
 * becomes Result.Error, and any other exception propagates.
 */
internal suspend fun ResendPodUseCase.resendPodCoroutine(
    collector: FlowCollector<Result<ResendPodModel>>,
    consignmentNumber: String
) {
    collector.emit(Result.Loading)
    try {
        val result = resendPodRepository.fetch(consignmentNumber)
        // The cast is unchecked for the generic payload type.
        collector.emit(result as Result<ResendPodModel>)
    } catch (e: RequestException.RequestError) {
        collector.emit(Result.Error(e))
    }
}
