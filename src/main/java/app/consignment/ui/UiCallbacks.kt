package app.consignment.ui

import androidx.lifecycle.e0_2

/**
 * Several small callbacks sharing one class; [kind] selects which one runs.
 */
internal class UiCallbacks(private val kind: Int) : Function1<Any, Any?> {
    override fun invoke(p1: Any): Any? {
        when (kind) {
            0 -> return Unit
            // p1 must be a q6.a_2, or the cast throws ClassCastException.
            1 -> { return x6.b_2.a_2(e0_2.a(p1 as q6.a_2)) }
        }
        // Any kind other than 0 or 1 ends here and throws.
        throw NoWhenBranchMatchedException()
    }
}
