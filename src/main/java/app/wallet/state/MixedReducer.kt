package app.wallet.state

import app.signup.SignUpAction
import app.signup.SignUpState
import wallet.screen.WithdrawState
import app.withdraw.WithdrawModel
import wallet.screen.WithdrawEvent

internal class MixedReducer(
    private val value: Any?,
    private val caseIndex: Int
) : Function1<Any?, Any?> {
    /**
     * The default case forwards the filter as OnFilterChanged, which resets paging and fetches
     * again.
     */
    override fun invoke(it: Any?): Any? {
        when (caseIndex) {
            // A failed withdraw keeps the server message, and a successful one clears it.
            0 -> { val a = value as WithdrawModel; return (it as WithdrawState).copy(isLoading = false, message = if (a.result) "" else { a.message }) }
            // Takes the high 32 bits of a; e.g. 0x0000000500000003 gives 5.
            1 -> { (value as j2.p1_2).i(((it as s4.n_2).a shr 32).toInt()); return Unit }
            2 -> { val a = value as SignUpAction; return (it as SignUpState).copy(firstName = (a as SignUpAction.OnFirstNameChanged).firstName) }
            else -> { val a = value as WalletViewModel; val b = it as TransactionFilter; val c = WithdrawEvent.OnFilterChanged(b); a.setEvent(c); return Unit }
        }
    }
}
