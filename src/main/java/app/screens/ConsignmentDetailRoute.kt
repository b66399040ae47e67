package app.screens

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.consignment.ui.LocationPermissionGate
import app.consignments.list.ConsignmentsListViewModel
import app.snackbar.SnackBarUtil

/**
 * Screen route for ConsignmentDetailRoute.
 */
fun ConsignmentDetailRoute(
    actions: SnackBarUtil,
    onNavigate: NavController
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    val listViewModel = hiltViewModel<ConsignmentsListViewModel>()

    LocationPermissionGate(
        listViewModel = listViewModel,
        actions = actions,
        onNavigate = { screen -> onNavigate.navigate(screen) }
    )
}
