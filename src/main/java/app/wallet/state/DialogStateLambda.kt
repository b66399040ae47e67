/*
 * Applies one of three actions chosen by kind. It finishes a transactions load on a withdraw
 * state, finishes a consignments load on a list state, or forwards the argument text as a national
 * ID event to a captured sign-up callback.
 */
package app.wallet.state

import android.app.Dialog
import app.consignment.model.ConsignmentsListModel
import app.consignments.list.ConsignmentsListState
import app.model.transactions.TransactionList
import app.signup.SignUpEvent
import wallet.screen.WithdrawState

class DialogStateLambda(captured: Any?, kind: Int) : kotlin.jvm.functions.Function1<Any?,Any?> {
    val captured = captured
    val kind = kind

    override operator fun invoke(walletState: Any?): Any?  {
        return when (kind) {
            0 -> (captured as TransactionList).let { transactions ->
                (walletState as WithdrawState).copy(isTransactionsLoading = false, totalTransactions = transactions.total)
            }
            // A null cons list is stored as an empty list on this path, not as null.
            1 -> (captured as ConsignmentsListModel).let { data ->
                (walletState as ConsignmentsListState).copy(isLoading = false, consList = data.objects.cons.orEmpty())
            }
            else -> (captured as (SignUpEvent) -> Unit).let { callback ->
                callback.invoke(SignUpEvent.OnNationalIdChanged(walletState as String))
                Unit
            }
        }
    }
}
