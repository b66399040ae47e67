/*
 * Wraps fetchCnUseCaseCoroutine in a cold flow, so every collection re-runs the keyed fetch.
 */
package consignment.usecase

import app.fetch.KeyedFetcher
import kotlinx.coroutines.flow.flow

class FetchCnUseCase(val dataSource: KeyedFetcher) {
    operator fun invoke(consignmentNumber: String) = flow {
        fetchCnUseCaseCoroutine(this, consignmentNumber)
    }
}
