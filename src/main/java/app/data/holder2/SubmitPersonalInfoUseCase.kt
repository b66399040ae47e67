package app.data.holder2

import app.api.ApiService
import kotlinx.coroutines.flow.flow
import app.domain.result.RequestException
import app.domain.result.Result

class SubmitPersonalInfoUseCase(val authRepository: ApiService) {

    /**
     * Every field may be null and is forwarded without checks.
     */
    operator fun invoke(
        firstName: String?,
        lastName: String?,
        fatherName: String?,
        birthDate: String?,
        nationalId: String?,
        gender: String?,
        email: String?
    ) = flow {
        emit(Result.Loading)
        try {
            // Arguments are positional, so this order must match the parameter order of
            // submitPersonalInfo.
            val result = authRepository.submitPersonalInfo(
                firstName,
                lastName,
                fatherName,
                birthDate,
                nationalId,
                gender,
                email
            )
            emit(result)
        } catch (e: RequestException.RequestError) {
            emit(Result.Error(e))
        }
    }
}
