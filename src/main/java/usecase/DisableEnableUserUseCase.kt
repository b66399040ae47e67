package usecase

import app.domain.result.Result
import app.model2.DisableEnableResponse2
import domain.DisableEnableRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Puts the driver on duty (enable) or off duty; emits Loading, then the repository's result
 * (request errors as Result.Error).
 */
class DisableEnableUserUseCase(val repository: DisableEnableRepository) {

    operator fun invoke(enable: Boolean, userName: String): Flow<Result<DisableEnableResponse2>> =
        flow { disableEnableUserInvokeSuspend(this@DisableEnableUserUseCase, enable, userName) }
}
