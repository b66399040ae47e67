/*
 * Packs two different callbacks into one Function1 chosen by kind. Kind 0 marks a text layout as
 * overflowing, and any other kind is a DisposableEffect body that attaches a NavHostController to
 * a LifecycleOwner. Both captured values are held as Any and cast on every call, so the
 * constructor arguments must match the kind.
 */
package app.ui.components

import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavHostController

internal class CompositeCallback(private val kind: Int, private val first: Any, private val second: Any) :
        Function1<Any, Any> {

    override fun invoke(p1: Any): Any {
        return when (kind) {
            0 -> {
                val expanded = first as MutableState<Boolean>
                val overflow = second as MutableState<Boolean>
                val result = p1 as TextLayoutResult
                // Only a collapsed layout can set the flag, and nothing here clears it again.
                if (!expanded.value && result.hasVisualOverflow) overflow.value = true
                Unit
            }

            else -> {
                // DisposableEffect(owner) { navController.setLifecycleOwner(owner); onDispose { } }
                val navController = first as NavHostController
                val owner = second as LifecycleOwner
                val scope = p1 as DisposableEffectScope
                navController.setLifecycleOwner(owner)
                // The dispose block is empty, so the owner stays set on the controller after the
                // effect leaves composition.
                scope.onDispose { }
            }
        }
    }
}
