/*
 * Wraps the login request in a cold flow: each collection runs
 * verifyUserNameAndPasswordInvokeSuspend with this use case and its ApiService.
 */
package app.data.holder2

import app.api.ApiService
import app.domain.result.Result
import app.models.LoginStateModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

/** Logs in with username and password (POST /login); Loading comes first. */
class VerifyUserNameAndPasswordUseCase @Inject constructor(val dataSource: ApiService) {
    /**
     * The flow is built as Flow<Result<Any>> and cast unchecked, so its element type rests on what
     * the helper emits.
     */
    @Suppress("UNCHECKED_CAST")
    operator fun invoke(userName: String, password: String): Flow<Result<LoginStateModel>> =
        flow<Result<Any>> { verifyUserNameAndPasswordInvokeSuspend(this@VerifyUserNameAndPasswordUseCase, userName, password) } as Flow<Result<LoginStateModel>>
}
