/*
 * Emits Result.Loading, then the repository's credit result. A thrown RequestError is emitted as
 * Result.Error rather than ending the flow.
 */
package wallet

import app.domain.result.RequestException
import app.domain.result.Result
import kotlinx.coroutines.flow.FlowCollector

// Body of the flow built by WalletUseCase.fetchCredit.
internal suspend fun FlowCollector<Result<*>>.fetchCredit(
    walletUseCase: WalletUseCase,

    ) {
    emit(Result.Loading)
    // Other exception types are not caught and cancel the collection.
    try {
        val result = walletUseCase.walletRepository.fetchCredit()
        emit(result)
    } catch (e: RequestException.RequestError) {
        emit(Result.Error(e))
    }
}
