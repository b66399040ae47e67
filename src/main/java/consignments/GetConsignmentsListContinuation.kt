/*
 * Emits Loading and then the fetcher's result for the stored query into a flow collector, emitting
 * a thrown request error as an Error result instead.
 */
package consignments

import kotlinx.coroutines.flow.FlowCollector
import app.domain.result.RequestException
import app.domain.result.Result

class GetConsignmentsListContinuation(
    private val useCase: GetConsignmentsListUseCase,
    private val query: String
) {

    suspend operator fun invoke(collector: FlowCollector<Result<*>>) {

        collector.emit(Result.Loading)


        try {

            collector.emit(useCase.fetcher.fetch(query) as Result<*>)


        } catch (e: RequestException.RequestError) {

            collector.emit(Result.Error(e))

        }

    }

}
