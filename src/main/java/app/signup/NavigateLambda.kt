/*
 * Has two behaviours chosen by constructor. The view model form returns the current state with
 * isSubmitting cleared. The navigator form maps a back stack entry through Navigator.navigate:
 * null when nothing was navigated, the same entry when the destination is unchanged, otherwise a
 * fresh entry.
 */
package app.signup

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator

internal class NavigateLambda private constructor(val target: Any, val kind: Int) : (Any?) -> Any? {

    constructor(viewModel: SignUpViewModel) : this(viewModel, 0)

    /**
     * Set only by the navigator constructor, so it stays null for the view model form.
     */
    private var navOptions: NavOptions? = null

    constructor(navigator: Navigator<NavDestination>, navOptions: NavOptions?) : this(navigator, 1) {
        this.navOptions = navOptions
    }

    override fun invoke(o: Any?): Any? {
        when (kind) {
            0 -> {
                val viewModel = target as SignUpViewModel
                // Reads the live state rather than the argument.
                return viewModel.state.value.copy(isSubmitting = false)
            }
            else -> {
                val navigator = target as Navigator<NavDestination>
                val backStackEntry = o as NavBackStackEntry
                val route = backStackEntry.destination ?: return null
                backStackEntry.arguments
                // Reuse the entry when the navigator stayed on the same destination, otherwise create a new one.
                return navigator.navigate(route, backStackEntry.arguments, navOptions, null)?.let { target ->
                    if (target == route) {
                        backStackEntry
                    } else {
                        // addInDefaultArgs merges the destination's declared default arguments
                        // with the passed ones.
                        navigator.state.createBackStackEntry(target, target.addInDefaultArgs(backStackEntry.arguments))
                    }
                }
            }
        }
    }

}
