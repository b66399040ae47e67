/*
 * Emits Loading, then whatever result the repository returns, into the collecting flow. A thrown
 * RequestError is emitted as Result.Error instead of escaping the flow.
 */
package app.data.repository2

import app.domain.repository.AppVersionRepository
import app.domain.result.RequestException
import app.domain.result.Result
import app.models.AppVersionModel
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Result<out AppVersionModel, RequestException>>.checkAppVersion(repository: AppVersionRepository) {
    emit(Result.Loading)
    try {
        emit(repository.getAppVersion())
    } catch (e: RequestException.RequestError) {
        emit(Result.Error(e))
    }
}
