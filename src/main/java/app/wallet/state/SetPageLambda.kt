/*
 * Sets a withdraw state to the captured page number and clears its loaded transactions in the same
 * copy.
 */
package app.wallet.state

import wallet.screen.WithdrawState

class SetPageLambda(value: Int) : kotlin.jvm.functions.Function1<Any?,Any?> {
    val value = value

    override operator fun invoke(walletState: Any?): Any?  {
        val newState = (walletState as WithdrawState).copy(transactions = emptyList(), currentPage = value)
        return newState
    }
}
