/*
 * Collects the credit flow from the use case until it ends, and hands each result to a collector
 * for the same view model.
 */
package app.wallet.state

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

class FetchCredit(viewModel: WalletViewModel) {
    val viewModel = viewModel

    suspend operator fun invoke() {
        val creditFlow = viewModel.walletUseCase.fetchCredit()
        val collector = FetchCreditCollector(viewModel)
        creditFlow.onEach { result -> collector(result) }.collect()
    }
}
