/*
 * Exposes the status-list fetch as a cold flow; each collection runs fetchStatusListCoroutine
 * again.
 */
package consignment.usecase

import app.fetch.TextFetcher
import kotlinx.coroutines.flow.flow

class FetchStatusListUseCase(val dataSource: TextFetcher) {
    operator fun invoke(consignmentNumber: String) = flow {
        fetchStatusListCoroutine(this, consignmentNumber)
    }
}
