/*
 * Navigation destination that shows ProfileScreen and uses a boolean route argument to choose its
 * notification mode. The ProfileViewModel comes from Hilt, and navigation is handled by a
 * ProfileNavigation wrapped around the same NavController.
 */
package app.ui.routes

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import profile.ProfileViewModel
import app.actions.ProfileScreen
import app.snackbar.SnackBarUtil

internal class MessagesRoute(
    private val deps: SnackBarUtil,
    private val navigator: NavController,
) {
    
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        entry: NavBackStackEntry,
    ) {
        val viewModel: ProfileViewModel = hiltViewModel()
        
        // A null arguments bundle falls back to false, and getBoolean also returns false when the
        // key is absent, so either case leaves notification mode off.
        val navigateToMessages = entry.arguments?.getBoolean("navigateToMessages") ?: false
        
        ProfileScreen(
            profileVm = viewModel,
            snackBarUtil = deps,
            isNotifyScreen = navigateToMessages,
            // Rebuilt only when the navigator instance changes
            onNavigate = remember(navigator) {
                // Every navigation request from ProfileScreen is routed through this one
                // NavController.
                ProfileNavigation(navigator)
            },
        )
    }
}
