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
import app.ui.CallbackAdapter
import app.profile.UserProfileViewModel

/**
 * Navigation destination body that shows AccountScreen.
 */
internal class ProfileRoute(
    private val deps: SnackBarUtil,
    private val navigator: NavController,
) {
    
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        entry: NavBackStackEntry,
    ) {
        // Obtained through Hilt from the current ViewModelStoreOwner, so recomposition reuses the
        // same instance.
        val viewModel: UserProfileViewModel = hiltViewModel()
        
        AccountScreen(
            viewModel = viewModel,
            deps = deps,
            // Rebuilt only when the navigator instance changes
            onNavigateBack = remember(navigator) {
                // A cached callback keeps AccountScreen from receiving a new lambda on each
                // recomposition.
                CallbackAdapter(navigator, 3)
            },
        )
    }
}
