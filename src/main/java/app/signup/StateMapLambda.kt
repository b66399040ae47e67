/*
 * Dispatches on kind. Kind 0 applies a wrapped reducer to a SignUpState. Kind 1 sends text as
 * OnInputChanged. Any other kind returns the slot table index of a movable content anchor.
 */
package app.signup

internal class StateMapLambda(val target: Any, val kind: Int) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?): Any? = when (kind) {
        0 -> {
            val reducer = target as (SignUpState) -> SignUpState
            val state = o as SignUpState
            // The reducer's result is returned as is; nothing is stored here.
            reducer(state)
        }
        1 -> {
            val onAction = target as (SignUpAction) -> Unit
            val text = o as String
            onAction(SignUpAction.OnInputChanged(text))
            Unit
        }
        else -> {
            val holder = target as androidx.compose.runtime.MovableContentState
            val entry = o as androidx.compose.runtime.MovableContentStateReference
            holder.slotTable.anchorIndex(entry.anchor)
        }
    }

}
