/*
 * Applies one of three updates chosen by kind: it refreshes a withdraw state from a balance,
 * copies a sign-up password change into a sign-up state, or navigates on a transactions effect.
 * The captured source and the argument must both match the types for that kind, or the casts fail
 * at runtime.
 */
package app.wallet.state

import app.signup.SignUpEvent
import app.signup.SignUpState
import androidx.navigation.NavController
import app.feed.ui.TransactionsContract
import model.AvailableBalanceModel
import wallet.screen.WithdrawState

class BalanceUpdateLambda(source: Any?, kind: Int) : (Any?) -> Any? {
    val source = source
    val kind = kind

    override operator fun invoke(walletState: Any?): Any?  {
        return when (kind) {
            // Kind 0 seeds the withdraw amount text with the full available amount, so the field
            // starts at the maximum.
            0 -> (source as AvailableBalanceModel).let { balance ->
                val amount = balance.amount
                (walletState as WithdrawState).copy(withdrawAmount = amount.toString(), availableBalance = amount, minWithdrawAmount = balance.minimumAmount)
            }
            1 -> {
                (walletState as SignUpState).copy(password = (source as SignUpEvent.OnPasswordChanged).password)
            }
            else -> (source as NavController).let { listener ->
                when (walletState as TransactionsContract.Effect) {
                    is TransactionsContract.Effect.NavigateBack -> {
                        // Only NavigateBack pops the back stack; every other effect does nothing
                        // and returns Unit.
                        listener.popBackStack()
                        Unit
                    }
                    else -> Unit
                }
            }
        }
    }
}
