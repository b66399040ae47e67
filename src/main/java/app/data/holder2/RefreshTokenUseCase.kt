/*
 * Wraps a parameterless refreshToken call in a cold flow that emits Loading, then the returned
 * value.
 */
package app.data.holder2

import app.api.ApiService
import kotlinx.coroutines.flow.flow
import app.domain.result.RequestException
import app.domain.result.Result

class RefreshTokenUseCase(val dataSource: ApiService) {

    operator fun invoke() = flow {
        emit(Result.Loading)
        try {
            // Nothing runs until the flow is collected, and collecting twice calls refreshToken
            // twice.
            val result = dataSource.refreshToken()
            emit(result)
        } catch (e: RequestException.RequestError) {
            emit(Result.Error(e))
        }
    }
}
