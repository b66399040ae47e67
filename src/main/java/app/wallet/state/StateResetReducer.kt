/*
 * Case 0 hides the calendar dialog in a WithdrawState; any other index only checks that the
 * argument is a SemanticsPropertyReceiver and returns Unit.
 */
package app.wallet.state

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import wallet.screen.WithdrawState

internal class StateResetReducer(
    private val caseIndex: Int
) : Function1<Any?, Any?> {
    override fun invoke(it: Any?): Any? {
        when (caseIndex) {
            0 -> { val a = it as WithdrawState; return a.copy(showCalendarDialog = false) }
            else -> { it as SemanticsPropertyReceiver; return Unit }
        }
    }
}
