/*
 * Suspends while it collects the use case's available-balance flow until the flow completes, and
 * passes each emitted result to a collector bound to the same view model.
 */
package app.wallet.state

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

class FetchAvailableBalance(viewModel: WalletViewModel) {
    val viewModel = viewModel

    suspend operator fun invoke() {
        val balanceFlow = viewModel.walletUseCase.fetchAvailableBalance()
        val collector = FetchAvailableBalanceCollector(viewModel)
        balanceFlow.onEach { result -> collector(result) }.collect()
    }
}
