package usecase.account

import app.api.ApiService
import app.data.holder.LogOutUseCaseContinuation
import app.domain.result.Result
import app.model3.LogOutModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import usecase.UpdateUserMainInfoUseCase

/**
 * Logs out on the server (/logout); on a true result the stored user is replaced by an empty one.
 * Emits Loading, then the server's result (request errors as Result.Error).
 */
class LogOutUseCase(
    private val service: ApiService,
    private val updateUserMainInfoUseCase: UpdateUserMainInfoUseCase,
) {
    @Suppress("UNCHECKED_CAST")
    operator fun invoke(): Flow<Result<LogOutModel>> =
        flow<Result<Any>> { LogOutUseCaseContinuation(service, updateUserMainInfoUseCase).invoke(this) }
            as Flow<Result<LogOutModel>>
}
