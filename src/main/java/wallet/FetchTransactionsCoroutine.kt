/*
 * Emits Result.Loading, then the repository's page of transactions for the given time range,
 * filter, offset and limit.
 */
package wallet

import app.domain.result.RequestException
import app.domain.result.Result
import kotlinx.coroutines.flow.FlowCollector

// Body of the flow built by WalletUseCase.fetchTransactions.
internal suspend fun FlowCollector<Result<*>>.fetchTransactions(
    walletUseCase: WalletUseCase,
    startMillis: Long,
    endMillis: Long,
    filter: String,
    offset: Int,
    limit: Int,
) {
    emit(Result.Loading)
    // The catch below takes any RequestException, not only RequestError, so every request failure
    // is emitted as Result.Error.
    try {
        val result = walletUseCase.walletRepository.fetchTransactions(
            startMillis,
            endMillis,
            filter,
            offset,
            limit
        )
        emit(result)
    } catch (e: RequestException) {
        emit(Result.Error(e))
    }
}
