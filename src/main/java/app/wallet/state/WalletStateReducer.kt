/*
 * Picks one of four updates by caseIndex: ending transaction loading, ending form loading, marking
 * a semantics node as a dialog, or restoring an Offset from saved data, where a list such as
 * listOf(3f, 4f) becomes Offset(3f, 4f) and a null element throws.
 */
package app.wallet.state

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import ui.feedback.FormState
import app.signup.SignUpState
import wallet.screen.WithdrawState

internal class WalletStateReducer(
    private val caseIndex: Int
) : Function1<Any?, Any?> {
    override fun invoke(it: Any?): Any? {
        when (caseIndex) {
            0 -> return (it as WithdrawState).copy(isTransactionsLoading = false)
            1 -> { val a = it as FormState; return a.copy(loading = false) }
            2 -> {
                val a = it as SemanticsPropertyReceiver
                val id = Unit
                // IsDialog carries no data; only the flag's presence on the node matters.
                a[SemanticsProperties.IsDialog] = id

                return id
            }
            // A saved value of false stands for an unspecified offset
            3 -> return if (it == false) { Offset.Unspecified } else { it.let { itLet ->
        val a = itLet as List<*>; Offset((a[0] as Float?)!!, (a[1] as Float?)!!) } }
            else -> throw IllegalArgumentException("case $caseIndex")
        }
    }
}
