/*
 * Kind 0 returns a copy of a withdraw state that shows the withdraw dialog. Any other kind ignores
 * its argument and returns Unit.
 */
package app.wallet.state

import wallet.screen.WithdrawState

class ResetStateLambda(kind: Int) : kotlin.jvm.functions.Function1<Any?,Any?> {
    val kind = kind

    override operator fun invoke(walletState: Any?): Any?  {
        return when (kind) {
            0 -> {
                val newState = (walletState as WithdrawState).copy(showWithdrawDialog = true)
                newState
            }
            // Empty semantics block
            else -> Unit
        }
    }
}
