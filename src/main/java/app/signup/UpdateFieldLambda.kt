package app.signup

import androidx.navigation.NavController
import ui.feedback.ScreenEffect

/** Merged lambda: last-name state update (kind 0) or handling of a navigation effect. */
internal class UpdateFieldLambda(private val kind: Int, private val captured: Any) : (Any?) -> Any? {
    /**
     * Any non-zero kind handles the navigation effect. A wrong type for captured or it throws.
     */
    override fun invoke(it: Any?): Any? = when (kind) {
        // Last name changed
        0 -> (it as SignUpState).copy(
            lastName = (captured as SignUpEvent.OnLastNameChanged).lastName,
        )

        // Navigates back to the profile screen
        else -> run {
        val navigator = captured as NavController
        // Only BackToProfileScreen triggers navigateBack.
        when (it as ScreenEffect.Navigation) {
            is ScreenEffect.Navigation.BackToProfileScreen -> {
                navigator.popBackStack()
            }
        }
        // The branch yields Unit explicitly.
        Unit
    }
    }
}
