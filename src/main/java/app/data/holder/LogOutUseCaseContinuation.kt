/*
 * Runs logout as a flow step: emits Result.Loading, calls the service, and on a successful
 * LogOutModel reporting true resets stored settings to a fresh User profile before emitting the
 * result.
 */
package app.data.holder

import app.api.ApiService
import app.domain.result.RequestException.RequestError
import app.domain.result.Result
import app.model3.LogOutModel
import app.models.User
import app.models.toUserProfile
import usecase.UpdateUserMainInfoUseCase
import kotlinx.coroutines.flow.FlowCollector

internal class LogOutUseCaseContinuation(
    private val service: ApiService,
    private val updateUserMainInfoUseCase: UpdateUserMainInfoUseCase
) {

    suspend fun invoke(it: FlowCollector<Result<Any>>) {
        it
            .emit(value = Result.Loading)
        try {
            // Success data must be a LogOutModel, or the cast below throws an exception that the
            // RequestError catch does not take.
            val result = service.logOut()
            // Clear the stored user info after a successful logout
            if (result is Result.Success && (result.data as LogOutModel).result) {
                // The reset runs before the emit, so collectors see success only after the profile
                // is cleared.
                updateUserMainInfoUseCase
                    .repository
                    .setSettings(
                        User().toUserProfile()
                    )
            }
            it
                .emit(value = result)
        } catch (e: RequestError) {
            it
                .emit(value = Result.Error(e))
        }
    }
}
