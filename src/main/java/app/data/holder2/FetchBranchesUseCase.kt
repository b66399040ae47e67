/*
 * Turns one branch lookup for a coordinate pair into a cold flow that runs again on every
 * collection.
 */
package app.data.holder2

import app.api.ApiService
import kotlinx.coroutines.flow.flow
import app.domain.result.RequestException
import app.domain.result.Result

class FetchBranchesUseCase(val authRepository: ApiService) {

    operator fun invoke(latitude: Double, longitude: Double) = flow {
        // Loading is emitted before the request starts.
        emit(Result.Loading)
        try {
            val result = authRepository.fetchBranches(latitude, longitude)
            emit(result)
        } catch (e: RequestException.RequestError) {
            emit(Result.Error(e))
        }
    }
}
