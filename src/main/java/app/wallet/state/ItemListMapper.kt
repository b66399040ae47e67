/*
 * Case 0 marks a WithdrawState as withdrawing, setting isWithdrawLoading and clearing
 * errorMessage; any other index throws IllegalArgumentException.
 */
package app.wallet.state

import wallet.screen.WithdrawState

internal class ItemListMapper(
    private val caseIndex: Int
) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(it: Any?): Any? {
        when (caseIndex) {
            0 -> return (it as WithdrawState).copy(isWithdrawLoading = true, errorMessage = "")
            else -> throw IllegalArgumentException("case $caseIndex")
        }
    }
}
