package app.data.holder2

import app.api.ApiService
import app.domain.result.Result
import app.models.LoginStateModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

/** Verifies the SMS code of a phone number (POST /verify_otp); Loading comes first. */
class VerifyOtpUseCase @Inject constructor(val dataSource: ApiService) {
    @Suppress("UNCHECKED_CAST")
    operator fun invoke(phoneNumber: String, otpCode: String): Flow<Result<LoginStateModel>> =
        flow<Result<Any>> { verifyOtpInvokeSuspend(this@VerifyOtpUseCase, phoneNumber, otpCode) } as Flow<Result<LoginStateModel>>
}
