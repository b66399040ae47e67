/*
 * Returns a copy of a withdraw state with the withdraw dialog hidden and every other field
 * unchanged.
 */
package app.wallet.state

import wallet.screen.WithdrawState

class ClearStateLambda() : kotlin.jvm.functions.Function1<Any?,Any?> {
    override operator fun invoke(walletState: Any?): Any?  {
        val newState = (walletState as WithdrawState).copy(showWithdrawDialog = false)
        return newState
    }
}
