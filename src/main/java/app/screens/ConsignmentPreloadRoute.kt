/*
 * Shows the not-done-reason screen using the ConsignmentDetailViewModel scoped to the detail
 * destination, so both screens share one view model's state. Back pops this entry, and finishing
 * returns to the consignments list.
 */
package app.screens

import android.util.Log
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import navigation.Screen
import consignment.detail.ConsignmentDetailViewModel
import app.submit.ui.NotDoneReasonScreen

/**
 * Screen route for ConsignmentPreloadRoute.
 */
fun ConsignmentPreloadRoute(navigator: NavController): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry ->
    val detailBackStackEntry = remember(entry) {
        // getBackStackEntry throws if no detail entry with this route template is on the back
        // stack. The lookup is remembered per entry.
        navigator.getBackStackEntry(Screen.ConsignmentDetailScreen.route + "/{cn}")
    }
    val detailViewModel = hiltViewModel<ConsignmentDetailViewModel>(detailBackStackEntry)

    Log.d("testViewModel", detailViewModel.hashCode().toString())
    NotDoneReasonScreen(
        viewModel = detailViewModel,
        onBack = { navigator.popBackStack() },
        onDone = { NavigateToStatusAction()(navigator) }
    )

}
