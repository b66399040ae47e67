/*
 * Moves a withdraw state to the next page by copying it with currentPage plus one, so page 2
 * becomes 3. Kind 0 is the only accepted kind; any other kind throws IllegalArgumentException.
 */
package app.wallet.state

import wallet.screen.WithdrawState

class IncrementStateLambda(kind: Int) : kotlin.jvm.functions.Function1<Any?,Any?> {
    val kind = kind

    override operator fun invoke(walletState: Any?): Any?  {
        return when (kind) {
            0 -> {
                val state = walletState as WithdrawState
                val newState = state.copy(currentPage = state.currentPage + 1)
                newState
            }
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
