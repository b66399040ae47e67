package app.main.activity

import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import app.snackbar.SnackBarUtil
import io.sentry.compose.withSentryObservableEffect
import veldetra.app.presentation.screens.activity.MainActivity
import kotlinx.coroutines.CoroutineScope

internal class MainNavHostLambda(private val activity: MainActivity) : (Composer, Int) -> Unit {
    // The body is the composable MainNavHost below; Kotlin can't pass the composer to it by hand.
    private val content: @Composable () -> Unit = { MainNavHost(activity) }

    override fun invoke(composer: Composer, changed: Int) {
        ComposeCalls.invoke(content, composer, changed)
    }
}

/**
 * The nav controller, the snackbar host state and the Scaffold (bottom bar + screen), then the
 * back handler for the double press to exit.
 */
@Composable
internal fun MainNavHost(activity: MainActivity) {
    val warningVisible = rememberSaveable { mutableStateOf(false) }
    val isVisible = remember { mutableStateOf(true) }
    val enabled = true
    // Both flags come from the same enabled value and go to the Sentry navigation observer.
    val navController = rememberNavController().withSentryObservableEffect(enabled, enabled)
    // This is reassigned on every pass. MainActivityContentLambda and MainScreenLambda
    // read the activity field, not the local value.
    activity.navController = navController
    val currentEntryState = navController.currentBackStackEntryAsState()
    val snackBarHostState = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()
    val snackBarHelper = SnackBarUtil(snackBarHostState, scope as CoroutineScope)
    val currentEntry = currentEntryState.value
    logNavigationState(currentEntry, activity.navController)
    updateNavBarVisibility(currentEntryState.value, warningVisible, isVisible.value)
    // The Activity constructor selects kind 0 for MainActivityContentLambda, so it renders
    // AnimatedNavVisibility.
    Scaffold(
        bottomBar = { MainActivityContentLambda(activity, warningVisible).invoke(currentComposer, 0) },
        content = { padding ->
            MainScreenLambda(activity, snackBarHelper, snackBarHostState, isVisible).invoke(padding, currentComposer, 0)
        },
    )
    showExitAppToast(currentEntryState.value, activity)
    // A notification's target opens once the user is past splash and login.
    val route = currentEntry?.destination?.route
    LaunchedEffect(route, activity.pendingNotification.value) { activity.openNotificationTarget(route) }
}
