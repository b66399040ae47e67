/*
 * Emits Result.Loading, then the repository's withdrawal result. A thrown RequestError becomes
 * Result.Error.
 */
package wallet

import app.domain.result.RequestException
import app.domain.result.Result
import kotlinx.coroutines.flow.FlowCollector

// Body of the flow built by WalletUseCase.withdraw.
internal suspend fun FlowCollector<Result<*>>.withdraw(
    walletUseCase: WalletUseCase,
    amount: String,
) {
    emit(Result.Loading)
    try {
        // The amount is forwarded as the unparsed String.
        val result = walletUseCase.walletRepository.withdraw(amount)
        emit(result)
    }catch (e: RequestException.RequestError){
        emit(Result.Error(e))
    }
}
