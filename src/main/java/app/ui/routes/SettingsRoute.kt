/*
 * Navigation destination for the wallet screen, built from a Hilt WalletViewModel and the shared
 * SnackBarUtil. Withdraw navigation effects go to NavigateBackAction, which pops back to the
 * previous entry.
 */
package app.ui.routes

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.snackbar.SnackBarUtil
import app.wallet.WalletScreen2
import app.wallet.state.WalletViewModel

/**
 * Navigation destination body that shows WalletScreen2 (balance, range, filter, transactions, withdraw form).
 */
internal class SettingsRoute(
    private val deps: SnackBarUtil,
    private val navigator: NavController,
) {
    
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        entry: NavBackStackEntry,
    ) {
        // The ViewModel is scoped to this back stack entry.
        val viewModel: WalletViewModel = hiltViewModel()
        
        // The scaffold flag starts false and is remembered with no key, so it survives
        // recomposition but resets once this destination leaves composition.
        WalletScreen2(
            state = viewModel.state.value,
            viewModel = viewModel,
            router = deps,
            scaffoldState = remember { mutableStateOf(false) },
            // Rebuilt only when the navigator instance changes
            onNavigate = remember(navigator) {
                // BackToProfile is the only case NavigateBackAction handles, and it pops one
                // entry.
                NavigateBackAction(navigator)
            },
        )
    }
}
