/*
 * Flow body for the disable/enable-user use case. It emits Loading, then the repository's result
 * for the given flag and user name.
 */
package usecase

import app.model2.DisableEnableResponse2

import app.domain.result.RequestException
import app.domain.result.Result
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Result<DisableEnableResponse2>>.disableEnableUserInvokeSuspend(
    useCase: DisableEnableUserUseCase,
    enable: Boolean,
    userName: String
) {
    emit(Result.Loading)
    try {
        val res = useCase.repository.disableEnable(enable, userName)
        emit(res)
    } catch (res: Exception) {
        // Only RequestError is emitted as Error; every other exception is rethrown to the
        // collector.
        if (res is RequestException.RequestError) {
            emit(Result.Error(res))
        } else {
            throw res
        }
    }
}
