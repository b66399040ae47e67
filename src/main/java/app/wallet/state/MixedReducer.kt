/*
 * Applies one of four updates, chosen by caseIndex, to its argument, using the captured value: a
 * withdraw result, a mutable int, a sign-up action, or the view model.
 */
package app.wallet.state

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.unit.IntSize
import app.signup.SignUpAction
import app.signup.SignUpState
import wallet.screen.WithdrawState
import app.withdraw.WithdrawModel
import wallet.screen.WithdrawEvent

internal class MixedReducer(
    private val value: Any?,
    private val caseIndex: Int
) : Function1<Any?, Any?> {
    override fun invoke(it: Any?): Any? {
        when (caseIndex) {
            // Withdraw loading ends; a successful result clears errorMessage, a failed one shows
            // the model's message.
            0 -> { val a = value as WithdrawModel; return (it as WithdrawState).copy(isWithdrawLoading = false, errorMessage = if (a.result) "" else { a.message }) }
            1 -> { (value as MutableIntState).intValue = (it as IntSize).width; return Unit }
            // Only OnFirstNameChanged is accepted here; any other action throws
            // ClassCastException.
            2 -> { val a = value as SignUpAction; return (it as SignUpState).copy(firstName = (a as SignUpAction.OnFirstNameChanged).value) }
            else -> { val a = value as WalletViewModel; val b = it as FilterStatus; val c = WithdrawEvent.OnFilterChanged(b); a.setEvent(c); return Unit }
        }
    }
}
