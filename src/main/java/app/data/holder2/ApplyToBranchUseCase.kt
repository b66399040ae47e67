/*
 * Turns one branch-application request into a cold flow that emits Result.Loading, then the
 * request's returned value.
 */
package app.data.holder2

import app.api.ApiService
import kotlinx.coroutines.flow.flow
import app.domain.result.RequestException
import app.domain.result.Result

class ApplyToBranchUseCase(val authRepository: ApiService) {

    operator fun invoke(branchIds: List<Int>) = flow {
        emit(Result.Loading)
        try {
            val result = authRepository.applyToBranch(branchIds)
            emit(result)
        } catch (e: RequestException.RequestError) {
            // Only RequestError becomes a value; other exceptions reach the collector.
            emit(Result.Error(e))
        }
    }
}
