package app.ui.routes

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.cache
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import feed.MessagesViewModel
import app.feed.ui.MessagesScreen
import androidx.navigation.NavController
import app.snackbar.SnackBarUtil
import app.wallet.state.BalanceUpdateLambda

/**
 * Navigation destination body that shows MessagesScreen.
 */
internal class SupportRoute(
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
        // Hilt-provided and reused across recompositions for the current store owner.
        val viewModel: MessagesViewModel = hiltViewModel()
        
        // The screen gets the navigator directly as navController as well as through the back
        // callback.
        MessagesScreen(
            viewModel = viewModel,
            deps = deps,
            navController = navigator,
            // Rebuilt only when the navigator instance changes
            onNavigateBack = composer.cache(composer.changed(navigator)) {
                // Cached so MessagesScreen keeps one BalanceUpdateLambda instance across
                // recompositions.
                BalanceUpdateLambda(navigator, 2)
            },
        )
    }
}
