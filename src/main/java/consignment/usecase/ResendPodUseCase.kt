/*
 * Wraps resendPodCoroutine in a cold flow; each collection triggers a new resend fetch.
 */
package consignment.usecase

import app.fetch.ValueFetcher
import kotlinx.coroutines.flow.flow

class ResendPodUseCase(val resendPodRepository: ValueFetcher) {
    fun resendPod(consignmentNumber: String) = flow {
        resendPodCoroutine(this, consignmentNumber)
    }
}
