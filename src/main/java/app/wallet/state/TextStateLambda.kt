/*
 * Kind 0 replaces a withdraw state's transactions with the rows of the captured list's page. Any
 * other kind takes the argument as text and forwards it as an address-change event to a captured
 * sign-up callback, then returns Unit instead of a state.
 */
package app.wallet.state

import app.model.transactions.TransactionList
import app.signup.SignUpEvent
import wallet.screen.WithdrawState

class TextStateLambda(captured: Any?, kind: Int) : kotlin.jvm.functions.Function1<Any?,Any?> {
    val captured = captured
    val kind = kind

    override operator fun invoke(walletState: Any?): Any?  {
        return when (kind) {
            0 -> (captured as TransactionList).let { transactions ->
                (walletState as WithdrawState).copy(transactions = transactions.page.rows)
            }
            else -> (captured as (SignUpEvent) -> Unit).let { callback ->
                callback.invoke(SignUpEvent.OnAddressChanged(walletState as String))
                Unit
            }
        }
    }
}
