package app.signup

internal class NavigateLambda private constructor(val target: Any, val kind: Int) : (Any?) -> Any? {

    constructor(viewModel: SignUpViewModel) : this(viewModel, 0)

    constructor(navigator: u6.j0_2, navOptions: u6.f0_2?) : this(navigator, 1)

    override fun invoke(o: Any?): Any? {
        when (kind) {
            0 -> {
                val viewModel = target as SignUpViewModel
                // This ignores the incoming state and copies the view model's current state.
                return viewModel.state.value.copy(isSubmitting = false)
            }
            else -> {
                val navigator = target as u6.j0_2
                val backStackEntry = o as u6.p_2
                // If the entry has no route, nothing is navigated and null is returned.
                val route = backStackEntry.b ?: return null
                backStackEntry.h.a()
                // Reuse the entry when the navigator stayed on the same destination, otherwise create a new one.
                return navigator.c(route)?.let { target ->
                    if (target == route) {
                        backStackEntry
                    } else {
                        navigator.b().a(target, target.c(backStackEntry.h.a()))
                    }
                }
            }
        }
    }

}
