/*
 * Emits Loading, then the data source's OTP verification result for the phone and code; a
 * RequestError thrown by that call is caught and emitted as Result.Error instead.
 */
package app.data.holder2

import app.domain.result.RequestException
import app.domain.result.Result
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Result<Any>>.`verifyOtpInvokeSuspend`(
    `$useCase`: VerifyOtpUseCase,
    `$phone`: String,
    `$code`: String,
) {
  emit(Result.Loading)
  try {
    val result = `$useCase`.dataSource.verifyOtp(`$phone`, `$code`)
    emit(result)
  } catch (e: RequestException.RequestError) {
    emit(Result.Error(e))
  }
}
