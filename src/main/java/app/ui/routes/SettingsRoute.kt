package app.ui.routes

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.cache
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.snackbar.SnackBarUtil
import app.wallet.WalletScreen
import app.wallet.state.WalletViewModel

/**
 * Navigation destination body that shows WalletScreen.
 */
internal class SettingsRoute(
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
        // Hilt supplies the ViewModel for the current store owner, and recomposition reuses it.
        val viewModel: WalletViewModel = hiltViewModel()
        
        WalletScreen(
            viewModel = viewModel,
            deps = deps,
            // Rebuilt only when the navigator instance changes
            onNavigateBack = composer.cache(composer.changed(navigator)) {
                // NavigateBackAction pops the back stack on BackToProfile; caching keeps the
                // instance stable for WalletScreen.
                NavigateBackAction(navigator)
            },
        )
    }
}
