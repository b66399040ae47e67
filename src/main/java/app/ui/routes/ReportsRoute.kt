package app.ui.routes

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.cache
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import app.changepassword.viewmodel.ChangePasswordViewModel
import app.presentation.changepassword.ChangePasswordScreen
import androidx.navigation.NavController
import app.signup.ActionLambda
import app.snackbar.SnackBarUtil

/**
 * Navigation destination body that shows ChangePasswordScreen.
 */
internal class ReportsRoute(
    private val deps: SnackBarUtil,
    private val navigator: NavController,
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    
    @Composable
    override fun invoke(
        animatedContentScope: AnimatedContentScope,
        entry: NavBackStackEntry,
        composer: Composer,
        changed: Int
    ) {
        // Obtained through Hilt for the current store owner, so recomposition reuses the same
        // instance.
        val viewModel: ChangePasswordViewModel = hiltViewModel()
        
        ChangePasswordScreen(
            viewModel = viewModel,
            deps = deps,
            // Rebuilt only when the navigator instance changes
            onNavigateBack = composer.cache(composer.changed(navigator)) {
                // Cached so ChangePasswordScreen receives one ActionLambda rather than a new one
                // per recomposition.
                ActionLambda(navigator, 2)
            },
        )
    }
}
