/*
 * Wraps getOtp for one phone number in a cold flow that emits Loading, then the returned value.
 */
package app.data.holder2

import app.api.ApiService
import kotlinx.coroutines.flow.flow
import app.domain.result.RequestException
import app.domain.result.Result

class GetOtpUseCase(val dataSource: ApiService) {

    operator fun invoke(phoneNumber: String) = flow {
        emit(Result.Loading)
        try {
            val result = dataSource.getOtp(phoneNumber)
            emit(result)
        } catch (e: RequestException.RequestError) {
            // A RequestError is emitted as Result.Error instead of being thrown.
            emit(Result.Error(e))
        }
    }
}
