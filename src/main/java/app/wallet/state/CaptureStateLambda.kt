/*
 * Ends a withdraw request by copying the state with loading off and the captured error message
 * set; kind 0 is the only accepted kind.
 */
package app.wallet.state

import wallet.screen.WithdrawState

class CaptureStateLambda(captured: Any?, kind: Int) : kotlin.jvm.functions.Function1<Any?,Any?> {
    val captured = captured
    val kind = kind

    override operator fun invoke(walletState: Any?): Any?  {
        return when (kind) {
            // A null message is copied as null.
            0 -> (captured as String?).let { errorMessage ->
                val newState = (walletState as WithdrawState).copy(isWithdrawLoading = false, errorMessage = errorMessage)
                newState
            }
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
