/*
 * Navigation destination that shows ChangePasswordScreen, with its ViewModel from Hilt. Any
 * ProfileEvent.Navigation the screen emits pops the back stack once, whatever the event carries.
 */
package app.ui.routes

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import app.changepassword.viewmodel.ChangePasswordViewModel
import app.presentation.changepassword.ChangePasswordScreen
import androidx.navigation.NavController
import app.password.ProfileEvent
import app.snackbar.SnackBarUtil

internal class ReportsRoute(
    private val deps: SnackBarUtil,
    private val navigator: NavController,
) {
    
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        entry: NavBackStackEntry,
    ) {
        // The ViewModel is scoped to this back stack entry, so its state is cleared when the
        // screen is popped.
        val viewModel: ChangePasswordViewModel = hiltViewModel()
        
        // The lambda ends in Unit so its type matches a Unit-returning callback rather than the
        // Boolean from popBackStack.
        ChangePasswordScreen(
            viewModel = viewModel,
            deps = deps,
            // Rebuilt only when the navigator instance changes
            onNavigateBack = remember(navigator) {
                { _: ProfileEvent.Navigation -> navigator.popBackStack(); Unit }
            },
        )
    }
}
