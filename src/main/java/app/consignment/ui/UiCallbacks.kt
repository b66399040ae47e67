package app.consignment.ui


/**
 * Several small callbacks sharing one class; [kind] selects which one runs.
 */
internal class UiCallbacks(private val kind: Int) : Function1<Any, Any?> {
    override fun invoke(p1: Any): Any? {
        when (kind) {
            0 -> return Unit
            // p1 must be a CreationExtras, or the cast throws ClassCastException.
            // Kind 1 was navigation's saved-state view model initializer (R8 merged it here); navigation runs its own.
            1 -> throw IllegalStateException("UiCallbacks kind 1")
        }
        // Any kind other than 0 or 1 ends here and throws.
        throw NoWhenBranchMatchedException()
    }
}
