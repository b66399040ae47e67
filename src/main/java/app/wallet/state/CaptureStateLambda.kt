package app.wallet.state

import androidx.compose.material3.internal.ParentSemanticsNode
import wallet.screen.WithdrawState

/**
 * One class serves two callbacks, chosen by kind: 0 updates a WithdrawState, any other value works
 * on a ParentSemanticsNode.
 */
class CaptureStateLambda(captured: Any?, kind: Int) : kotlin.jvm.functions.Function1<Any?,Any?> {
    val captured = captured
    val kind = kind

    override operator fun invoke(walletState: Any?): Any?  {
        return when (kind) {
            // Loading ends and the captured message, possibly null, is stored in the same copy.
            0 -> (captured as String?).let { errorMessage ->
                val newState = (walletState as WithdrawState).copy(isWithdrawLoading = false, errorMessage = errorMessage)
                newState
            }
            else -> (captured as d4.i0_2).let { receiver ->
                // Marks the parent as having a child and applies its properties to this receiver
                val parent = walletState as ParentSemanticsNode
                parent.p = true
                parent.o.invoke(receiver)
                v3.i_2.f(parent).f0()
                false
            }
        }
    }
}
