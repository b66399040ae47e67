package app.feed.ui

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import app.snackbar.SnackBarUtil
import app.snackbar.showSnackBar
import feed.MessagesViewModel
import kotlinx.coroutines.flow.drop

/** The messages inbox: toolbar and list ([TransactionsContent]), loaded when it opens. */
@Composable
fun MessagesScreen(
    viewModel: MessagesViewModel,
    deps: SnackBarUtil,
    navController: NavController,
    onNavigateBack: (TransactionsContract.Effect) -> Any?,
) {
    TransactionsContent(viewModel, onNavigateBack, deps, navController).invoke()
}

/** Hands navigation effects to [onNavigate] and shows snackbars, for as long as the screen lives. */
suspend fun TransactionsScreenCollector(
    viewModel: MessagesViewModel,
    onNavigate: (TransactionsContract.Effect) -> Any?,
    snackBarUtil: SnackBarUtil,
) {
    viewModel.effects.collect { effect ->
        when (effect) {
            TransactionsContract.Effect.NavigateBack -> onNavigate(effect)
            is TransactionsContract.Effect.ShowSnackBar ->
                snackBarUtil.showSnackBar(effect.message, effect.snackBarType, effect.actionLabel, effect.onActionClick)
        }
    }
}

/**
 * Reloads the list whenever the back stack changes while the screen is shown, e.g. when a MESSAGE
 * push opens the inbox again on top of itself.
 */
suspend fun TransactionsScreenRefreshCollector(navController: NavController, viewModel: MessagesViewModel) {
    navController.currentBackStackEntryFlow.drop(1).collect {
        viewModel.handleEvent(TransactionsContract.Event.Refresh)
    }
}

fun TransactionsScreenInitialRefresh(viewModel: MessagesViewModel) {
    viewModel.handleEvent(TransactionsContract.Event.Refresh)
}
