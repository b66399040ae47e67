/*
 * Builds a cold flow that sends a consignment status update through a multi-field fetcher. It
 * emits Loading, then the cast result; a RequestError is emitted as Result.Error, while other
 * exceptions propagate.
 */
package consignment.usecase

import app.domain.result.RequestException
import app.domain.result.Result
import app.fetch.MultiFieldFetcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.status.ConsignmentStatusResult

class UpdateStatusUseCase(private val repository: MultiFieldFetcher) {
    /**
     * Optional fields default to empty strings and are forwarded as-is, in this positional order.
     */
    fun updateStatus(
        consignmentNo: String,
        status: String,
        otp: String = "",
        text2: String = "",
        field5: String = "",
        customerName: String = ""
    ): Flow<Result<ConsignmentStatusResult>> = flow {
        emit(Result.Loading)
        try {
            val result = repository.fetchWithFields(consignmentNo, status, otp, text2, field5, customerName)
            // Unchecked generic cast: the payload type is not verified.
            emit(result as Result<ConsignmentStatusResult>)
        } catch (e: RequestException.RequestError) {
            emit(Result.Error(e))
        }
    }
}
