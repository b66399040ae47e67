/*
 * Composable screen object, called like a function, that gets a Hilt ReportViewModel and renders
 * ReportsScreen with it and the stored onAction callback.
 */
package app.navigation3

import app.di2.ReportViewModel
import androidx.navigation.NavController
import reports2.ReportsScreen
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry

class ViewModelScreen(
    val onAction:(v:Boolean)->Unit,
    val navigator: NavController
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        // hiltViewModel ties the instance to the current ViewModelStoreOwner, so recompositions
        // reuse one ReportViewModel.
        val viewModel = hiltViewModel<ReportViewModel>()
        // The remembered empty lambda, keyed on navigator, keeps one no-op instance across
        // recompositions until navigator changes.
        ReportsScreen(viewModel, onAction, remember(navigator) { {} })

    }
}
