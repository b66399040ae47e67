package consignment.usecase

import app.domain.result.RequestException
import app.domain.result.Result
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FetchStatusListUseCase.fetchStatusListCoroutine(
    collector: FlowCollector<Result>,
    consignmentNumber: String
) {
    collector.emit(Result.Loading)
    // Only RequestError becomes an Error result; any other exception reaches the collector.
    try {
        val result = dataSource.fetch(consignmentNumber)
        collector.emit(result)
    } catch (e: RequestException.RequestError) {
        collector.emit(Result.Error(e))
    }
}
