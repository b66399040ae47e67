/*
 * Handles one credit result. A success passes the credit model to a state update, and an error
 * maps its exception to a message and sets an effect. A result that is neither changes nothing.
 */
package app.wallet.state

import app.domain.result.Result
import model.CreditModel

class FetchCreditCollector(viewModel: WalletViewModel) {
    val viewModel: WalletViewModel = viewModel

    suspend operator fun invoke(result: Result<*>): Any?  {
        if (result is Result.Success<*>) {
            val credit = result.data as CreditModel
            viewModel.updateState(SettingsStateFactory(credit))
        }
        if (result is Result.Error) {
            val error = result.exception
            val message = viewModel.errorMessageMapper.map(error)
            viewModel.setEffect(CombinedAction(0, viewModel, message))
        }
        return Unit
    }
}
