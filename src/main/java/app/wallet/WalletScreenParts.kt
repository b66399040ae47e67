package app.wallet

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model.transactions.TransactionModel
import app.snackbar.SnackBarUtil
import app.ui.snackbar.showSnackBarWithShortDuration
import app.wallet.state.WalletViewModel
import wallet.screen.WithdrawEvent
import wallet.screen.WithdrawSideEffect
import wallet.screen.WithdrawState

/**
 * The page of transactions (shimmer, empty text, pull to refresh: [showWallet]) above the page bar,
 * which ends above the room that the withdraw card, drawn over the list's bottom, takes.
 */
@Composable
fun WithdrawalList(withdrawals: List<TransactionModel>, viewModel: WalletViewModel, modifier: Modifier = Modifier) {
    val state = viewModel.state.value
    Column(modifier) {
        Box(Modifier.weight(1f)) {
            showWallet(animation = state.isTransactionsLoading && withdrawals.isEmpty(), walletVm = viewModel, modifier = Modifier)
        }
        WalletTransactionList(state, viewModel).invoke(this)
        Spacer(Modifier.height(80.dp))
    }
}

/** The withdraw card over the list: the amount form while it is open, otherwise the withdraw button. */
@Composable
fun WithdrawRequestContent(state: WithdrawState, viewModel: WalletViewModel) {
    if (state.showWithdrawDialog) {
        WithdrawForm(viewModel)
    } else {
        Button(onClick = { viewModel.onWithdrawClicked() }, modifier = Modifier.padding(8.dp).fillMaxWidth(), content = WithdrawButton())
    }
}

/**
 * Handles the wallet's effects for as long as the screen is shown: navigation goes to [onNavigate],
 * messages to the snackbar, and opening or closing the withdraw form is kept in [scaffoldState]
 * and in the state the form is drawn from.
 */
suspend fun collectWalletEffects(
    viewModel: WalletViewModel,
    onNavigate: (WithdrawSideEffect.Navigation) -> Unit,
    router: SnackBarUtil,
    scaffoldState: MutableState<Boolean>,
) {
    viewModel.readOnlyEffects.collect { effect ->
        when (effect) {
            is WithdrawSideEffect.Navigation -> onNavigate(effect)
            is WithdrawSideEffect.ShowSnackBar -> router.showSnackBarWithShortDuration(
                message = effect.message,
                snackBarType = effect.snackBarType,
                actionLabel = effect.actionLabel,
                onActionClick = effect.onActionClick,
            )
            is WithdrawSideEffect.ShowWithdrawDialog -> {
                scaffoldState.value = effect.isDialogVisible
                viewModel.setEvent(if (effect.isDialogVisible) WithdrawEvent.OnWithdrawBtnClick else WithdrawEvent.OnCancelWithdrawIconClick)
            }
        }
    }
}
