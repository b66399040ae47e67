/*
 * Wraps a password change as a flow step: the collector first gets Result.Loading, then whatever
 * the service returns, or a Result.Error when the call throws RequestError.
 */
package app.data.holder

import app.api.ApiService
import app.domain.result.RequestException.RequestError
import app.domain.result.Result
import kotlinx.coroutines.flow.FlowCollector

internal class ChangePasswordUseCaseContinuation(
    private val service: ApiService,
    private val oldPassword: String,
    private val newPassword: String,
    private val repeatedPassword: String
){
    suspend fun invoke(it: FlowCollector<Result<Any>>) {
        it
            .emit(value = Result.Loading)
        // Only RequestError becomes an Error result; any other exception leaves invoke uncaught.
        try {
            it
                .emit(
                    value = service.changePassword(
                        oldPassword,
                        newPassword,
                        repeatedPassword
                    )
                )
        } catch (e: RequestError) {
            it
                .emit(value = Result.Error(e))
        }
    }
}
