/*
 * Handles one balance result. A success updates the view model state through kind 0 of
 * BalanceUpdateLambda, and an error maps its exception to a message and sets an effect built from
 * it. Any other result changes nothing.
 */
package app.wallet.state

import app.domain.result.Result
import model.AvailableBalanceModel

class FetchAvailableBalanceCollector(viewModel: WalletViewModel) {
    val viewModel: WalletViewModel = viewModel

    suspend operator fun invoke(result: Result<*>): Any?  {
        if (result is Result.Success<*>) {
            val balance = result.data as AvailableBalanceModel
            viewModel.updateState(BalanceUpdateLambda(balance, 0))
        }
        if (result is Result.Error) {
            val error = result.exception
            val message = viewModel.errorMessageMapper.map(error)
            viewModel.setEffect(RetryStateFactory(viewModel, message))
        }
        return Unit
    }
}
