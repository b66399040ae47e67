/*
 * Emits Loading, then forwards whatever Result the data source returns for the username and
 * password check. Only RequestException.RequestError is caught and turned into Result.Error; any
 * other exception propagates out of the collector.
 */
package app.data.holder2

import app.domain.result.RequestException
import app.domain.result.Result
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Result<Any>>.verifyUserNameAndPasswordInvokeSuspend(
    `$useCase`: VerifyUserNameAndPasswordUseCase,
    `$username`: String,
    `$password`: String,
) {
  emit(Result.Loading)
  try {
    val result = `$useCase`.dataSource.verifyUsernameAndPassword(`$username`, `$password`)
    emit(result)
  } catch (e: RequestException.RequestError) {
    emit(Result.Error(e))
  }
}
