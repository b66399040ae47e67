/*
 * Case 0 opens the calendar dialog in a WithdrawState; any other index makes a PopUpToBuilder
 * inclusive, so the target destination is popped too.
 */
package app.wallet.state

import androidx.navigation.PopUpToBuilder
import wallet.screen.WithdrawState

internal class NavigationReducer(
    private val caseIndex: Int
) : Function1<Any?, Any?> {
    override fun invoke(it: Any?): Any? {
        when (caseIndex) {
            0 -> { val a = it as WithdrawState; return a.copy(showCalendarDialog = true) }
            else -> { (it as PopUpToBuilder).inclusive = true; return Unit }
        }
    }
}
