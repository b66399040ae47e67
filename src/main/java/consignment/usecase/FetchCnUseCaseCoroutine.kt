/*
 * Drives a consignment fetch through a flow collector. It always emits Loading first. It then
 * emits either the fetcher's result or a Result.Error, so no exception reaches the collector.
 */
package consignment.usecase

import app.domain.result.RequestException
import app.domain.result.Result
import kotlinx.coroutines.flow.FlowCollector
import app.consignment.model.ConModel

internal suspend fun FetchCnUseCase.fetchCnUseCaseCoroutine(
    collector: FlowCollector<Result<ConModel>>,
    consignmentNumber: String
) {
    collector.emit(Result.Loading)
    try {
        val result = dataSource.fetch(consignmentNumber)
        // The generic cast is unchecked at runtime, so the payload type is not verified here.
        collector.emit(result as Result<ConModel>)
    } catch (e: RequestException.RequestError.NetworkConnection) {
        // Network connection errors are caught first; both request-error branches pass the
        // original exception through unchanged.
        collector.emit(Result.Error(e))
    } catch (e: RequestException.RequestError) {
        collector.emit(Result.Error(e))
    } catch (e: Exception) {
        // Any other failure is reported as an unknown error
        collector.emit(Result.Error(RequestException.RequestError.UnknownError))
    }
}
