/*
 * Case 0 returns a copy of a WithdrawState with the calendar dialog hidden, and case 1 returns
 * true for any ModalBottomSheetValue; other indices throw.
 */
package app.wallet.state

import androidx.compose.material.ModalBottomSheetValue
import wallet.screen.WithdrawState

internal class FloatPairReducer(
    private val caseIndex: Int
) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(it: Any?): Any? {
        when (caseIndex) {
            0 -> { val a = it as WithdrawState; return a.copy(showCalendarDialog = false) }
            1 -> { it as ModalBottomSheetValue; return true }
            else -> throw IllegalArgumentException("case $caseIndex")
        }
    }
}
