package app.screens

import android.util.Log
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.attachments.ConsignmentsDetailScreen
import app.snackbar.SnackBarUtil
import consignment.detail.ConsignmentDetailViewModel
import navigation.Screen

/**
 * Screen route for ConsignmentRoute.
 */
fun ConsignmentRoute(
    actions: SnackBarUtil,
    onNavigate: NavController
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry ->
    val listViewModel = hiltViewModel<ConsignmentDetailViewModel>()
    Log.d("testViewModel", listViewModel.hashCode().toString())

    ConsignmentsDetailScreen(
        viewModel = listViewModel,
        consignmentNumber = entry.arguments?.getString("cn")!!,
        actions = actions,
        onNavigate = { screen -> if (screen == Screen.ConsignmentsListScreen.route) NavigateToStatusAction()(onNavigate) else onNavigate.navigate(screen) }
    )
}
