/*
 * Navigation destination that shows MessagesScreen with a MessagesViewModel from Hilt. The screen
 * gets the NavController directly and also a back callback built from it.
 */
package app.ui.routes

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import feed.MessagesViewModel
import app.feed.ui.MessagesScreen
import androidx.navigation.NavController
import app.snackbar.SnackBarUtil
import app.wallet.state.BalanceUpdateLambda

internal class SupportRoute(
    private val deps: SnackBarUtil,
    private val navigator: NavController,
) {
    
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        entry: NavBackStackEntry,
    ) {
        // The ViewModel is bound to this back stack entry and is cleared when the entry is popped.
        val viewModel: MessagesViewModel = hiltViewModel()
        
        MessagesScreen(
            viewModel = viewModel,
            deps = deps,
            navController = navigator,
            // Rebuilt only when the navigator instance changes
            onNavigateBack = remember(navigator) {
                // The integer argument is passed through to BalanceUpdateLambda unchanged, and the
                // navigator key rebuilds the callback only when the NavController changes.
                BalanceUpdateLambda(navigator, 2)
            },
        )
    }
}
