/*
 * Submits three image byte arrays and an optional fourth as one request in a cold flow that emits
 * Loading, then the result; submitProgress is a separate Int flow from the service.
 */
package app.data.holder2

import app.api.ApiService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.domain.result.RequestException
import app.domain.result.Result

class SubmitAttachmentsUseCase(val authRepository: ApiService) {

    /**
     * Obtained once, when the use case is constructed.
     */
    val submitProgress: Flow<Int> = authRepository.getFlow()

    operator fun invoke(
        image1: ByteArray,
        image2: ByteArray,
        image3: ByteArray,
        image4: ByteArray?
    ) = flow {
        emit(Result.Loading)
        try {
            val result = authRepository.submitAttachments(image1, image2, image3, image4)
            emit(result)
        } catch (e: RequestException.RequestError) {
            emit(Result.Error(e))
        }
    }
}
