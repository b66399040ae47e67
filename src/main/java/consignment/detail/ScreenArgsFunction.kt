package consignment.detail

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

// Shared lambda body: kind 0 marks the static status update as loading,
// any other kind sets the type of a navigation argument.
class ScreenArgsFunction(private val kind: Int) : Function1<Any, Any> {
    override fun invoke(p0: Any): Any {
        return when (kind) {
            0 -> {
                // The cast throws if kind does not match the type of the argument passed in.
                val state = p0 as ConsignmentDetailState
                // Builds a fresh StaticUpdateStatusState, so its other fields take constructor
                // defaults.
                state.copy(staticUpdateStatusState = StaticUpdateStatusState(isLoading = true))
            }
            else -> {
                val argumentBuilder = p0 as NavArgumentBuilder
                argumentBuilder.type = NavType.StringType
                Unit
            }
        }
    }
}
