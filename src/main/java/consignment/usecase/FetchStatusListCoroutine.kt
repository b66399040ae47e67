package consignment.usecase

import app.domain.result.RequestException
import app.domain.result.Result
import kotlinx.coroutines.flow.FlowCollector
import app.status2.FetchStatusListResponseModel

/**
 * Emits Loading, then the text fetcher's result as Result<FetchStatusListResponseModel>. Only
 * RequestError becomes an Error, so any other exception propagates to the collector.
 */
internal suspend fun FetchStatusListUseCase.fetchStatusListCoroutine(
    collector: FlowCollector<Result<FetchStatusListResponseModel>>,
    consignmentNumber: String
) {
    collector.emit(Result.Loading)
    try {
        val result = dataSource.fetch(consignmentNumber)
        // The generic cast is unchecked at runtime, so payload type is not verified.
        collector.emit(result as Result<FetchStatusListResponseModel>)
    } catch (e: RequestException.RequestError) {
        collector.emit(Result.Error(e))
    }
}
