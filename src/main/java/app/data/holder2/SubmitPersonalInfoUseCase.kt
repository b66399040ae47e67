/*
 * Sends seven nullable personal-info fields as one request inside a cold flow that emits Loading,
 * then the service's returned value or an Error.
 */
package app.data.holder2

import app.api.ApiService
import kotlinx.coroutines.flow.flow
import app.domain.result.RequestException
import app.domain.result.Result

class SubmitPersonalInfoUseCase(val authRepository: ApiService) {

    operator fun invoke(
        firstName: String?,
        lastName: String?,
        nationalCode: String?,
        phoneNumber: String?,
        password: String?,
        confirmPassword: String?,
        address: String?
    ) = flow {
        emit(Result.Loading)
        try {
            // No field is checked here, so nulls and mismatched password pairs are passed on as
            // given.
            val result = authRepository.submitPersonalInfo(
                firstName,
                lastName,
                nationalCode,
                phoneNumber,
                password,
                confirmPassword,
                address
            )
            emit(result)
        } catch (e: RequestException.RequestError) {
            emit(Result.Error(e))
        }
    }
}
