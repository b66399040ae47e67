package consignments

import app.consignment.model.ConsignmentsListModel
import app.domain.result.Result
import app.fetch.StreamFetcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Fetches one sheet ("pickup_sheet", "runsheet", "return_sheet", "nsd_sheet"): Loading, then the
 * fetcher's result.
 */
class GetConsignmentsListUseCase(val fetcher: StreamFetcher) {

    @Suppress("UNCHECKED_CAST")
    operator fun invoke(type: String): Flow<Result<ConsignmentsListModel>> =
        flow { GetConsignmentsListContinuation(this@GetConsignmentsListUseCase, type)(this as kotlinx.coroutines.flow.FlowCollector<Result<*>>) }
}
