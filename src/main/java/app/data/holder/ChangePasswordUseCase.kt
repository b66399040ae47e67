package app.data.holder

import app.domain.result.Result
import changepassword.model.ChangePasswordModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Changes the password through /changePassword (old, new, confirm). Emits Loading, then the
 * server's result (request errors as Result.Error).
 */
@Suppress("UNCHECKED_CAST")
fun ApiServiceHolder.changePassword(
    oldPassword: String,
    newPassword: String,
    repeatedPassword: String,
): Flow<Result<ChangePasswordModel>> =
    flow<Result<Any>> {
        ChangePasswordUseCaseContinuation(service, oldPassword, newPassword, repeatedPassword).invoke(this)
    } as Flow<Result<ChangePasswordModel>>
