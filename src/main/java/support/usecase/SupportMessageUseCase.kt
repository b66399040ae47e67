package support.usecase

import app.domain.result.Result
import domain.WalletApi
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import support.SupportMessageModel

/** Sends one support message (subject as title, text as body) to /sendSupportMessage. */
class SupportMessageUseCase @Inject constructor(val repository: WalletApi) {
    operator fun invoke(title: String, body: String): Flow<Result<SupportMessageModel>> =
        flow { invoke(this@SupportMessageUseCase, title, body) }
}
