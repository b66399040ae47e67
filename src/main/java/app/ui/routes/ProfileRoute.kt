/*
 * Navigation destination that shows AccountScreen with a UserProfileViewModel from Hilt and the
 * shared SnackBarUtil. Any navigation request from the screen pops back one entry.
 */
package app.ui.routes

import screens.account.AccountScreen
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.snackbar.SnackBarUtil
import app.profile.UserProfileViewModel
import app.model3.SignupEffect

internal class ProfileRoute(
    private val deps: SnackBarUtil,
    private val navigator: NavController,
) {
    
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        entry: NavBackStackEntry,
    ) {
        // The ViewModel is tied to this back stack entry's lifetime.
        val viewModel: UserProfileViewModel = hiltViewModel()
        
        // The SignupEffect.Navigate payload is ignored, so every effect pops exactly one entry.
        // The trailing Unit makes the lambda return Unit instead of popBackStack's Boolean.
        AccountScreen(
            accountVm = viewModel,
            snackBarUtil = deps,
            // Rebuilt only when the navigator instance changes
            onNavigate = remember(navigator) {
                { _: SignupEffect.Navigate -> navigator.popBackStack(); Unit }
            },
        )
    }
}
