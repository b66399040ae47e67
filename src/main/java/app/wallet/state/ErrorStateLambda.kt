/*
 * Kind 0 copies an error message and the entered amount into a withdraw state. Any other kind
 * calls a captured callback when a captured sheet state is hidden, and never touches the argument.
 */
package app.wallet.state

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import wallet.screen.WithdrawState

@OptIn(ExperimentalMaterial3Api::class)
class ErrorStateLambda(kind: Int, captured1: Any?, captured2: Any?) : kotlin.jvm.functions.Function1<Any?,Any?> {
    val kind = kind
    val captured1 = captured1
    val captured2 = captured2

    override operator fun invoke(walletState: Any?): Any?  {
        return when (kind) {
            // The message may be null, but the amount is cast to a non-null String.
            0 -> (captured1 as String?).let { errorMessage ->
                (captured2 as String).let { amount ->
                    (walletState as WithdrawState).copy(errorMessage = errorMessage, withdrawAmount = amount)
                }
            }
            else -> (captured1 as SheetState).let { state ->
                (captured2 as () -> Any?).let { onFinished ->
                    // Runs the callback once the state reports it is no longer shown
                    if (!state.isVisible) {
                        onFinished.invoke()
                    }
                    // Returns Unit whether or not the callback ran, so the caller cannot tell if
                    // it fired.
                    Unit
                }
            }
        }
    }
}
