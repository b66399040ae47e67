package app.signup

import profile2.ProfileState

/** Merged state lambda: stops sign-up loading (kind 0) or starts profile loading. */
internal class ResetStateLambda(private val kind: Int) : Function1<Any, Any> {
    /**
     * Any non-zero kind casts the argument to ProfileState.
     */
    override fun invoke(it: Any): Any = when (kind) {
        // Sign-up state no longer loading
        0 -> (it as SignUpState).copy(
        isLoading = false,
        )

        // Profile state loading
        else -> (it as ProfileState).copy(isLoading = true,)
    }
}
