/*
 * Checks the app version: the repository implements SuspendAction, and execute builds the request
 * body from the version name and stored user number, then runs the call through safeApiCall.
 * checkAppVersionFlow wraps any SuspendAction in a flow of Loading followed by its result.
 */
package app.data.repository2

import api.UtilApis
import app.domain.result.Result
import app.model.version.CheckVersionModel
import app.nav.action.PushMessage
import app.nav.action.SuspendAction
import app.network.SafeApiCall
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import usecase.FetchUserMainInfoUseCase
import veldetra.app.data.remote.dto.request.util.checkVersion.CheckVersionRequestBody
import veldetra.app.data.remote.dto.response.util.checkVersion.toDomainModel

/** Asks the backend whether this app version may still be used (POST checkVersion {version, user_no}). */
class CheckAppVersionRepository(
    private val utilApis: UtilApis,
    private val buildConfigProvider: PushMessage,
    private val fetchUserMainInfoUseCase: FetchUserMainInfoUseCase,
    private val safeApiCall: SafeApiCall,
) : SuspendAction {
    override suspend fun execute(): Result<CheckVersionModel> {
        // versionName must be a plain integer: "12" gives 12, but "1.2.0" throws
        // NumberFormatException here, outside safeApiCall.
        val body = CheckVersionRequestBody(buildConfigProvider.versionName.toInt(), fetchUserMainInfoUseCase().userNo)
        return safeApiCall { utilApis.checkVersion(body).toDomainModel() }
    }
}

/** Loading, then the check's result (AuthRepositoryHolder.invoke). */
fun checkAppVersionFlow(action: SuspendAction): Flow<Result<CheckVersionModel>> = flow {
    // Loading is emitted before execute starts, so collectors see it even when the check fails.
    emit(Result.Loading)
    // Unchecked cast, because SuspendAction.execute is not typed to CheckVersionModel.
    @Suppress("UNCHECKED_CAST")
    emit(action.execute() as Result<CheckVersionModel>)
}
