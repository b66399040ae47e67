/*
 * Bridges the Scaffold's content slot to a composable. MainScreenLambda holds the activity,
 * snackbar helper, host state and visibility flag, and its invoke passes the MainScreen content
 * lambda and the padding to ComposeCalls.invoke3. MainScreen then fills a padded Box. While the
 * activity's showWarning flag is set, it stops the location sync service by class name and shows
 * Warning. It shows the nav host with a callback that writes into isVisible. It places the
 * snackbar host at the top or bottom center, following LayoutConfig.
 */
package app.main.activity

import android.content.Intent
import android.util.Log
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.config.LayoutConfig
import app.snackbar.SnackBarUtil
import app.warning.Warning
import veldetra.app.presentation.screens.activity.MainActivity

internal class MainScreenLambda(
    private val activity: MainActivity,
    private val snackBarHelper: SnackBarUtil,
    private val snackBarHostState: SnackbarHostState,
    private val isVisible: MutableState<Boolean>
) : (PaddingValues, Composer, Int) -> Unit {
    // The body is the composable MainScreen below; Kotlin can't pass the composer to it by hand.
    private val content: @Composable (PaddingValues) -> Unit =
        { paddingValues -> MainScreen(activity, snackBarHelper, snackBarHostState, isVisible, paddingValues) }

    override fun invoke(
        paddingValues: PaddingValues, composer: Composer,
        changed: Int
    ) {
        ComposeCalls.invoke3(content, paddingValues, composer, changed)
    }
}

/**
 * The screen under the Scaffold's padding: the mock-location warning, the nav host, and the
 * snackbar host at the top or bottom.
 */
@Composable
internal fun MainScreen(
    activity: MainActivity,
    snackBarHelper: SnackBarUtil,
    snackBarHostState: SnackbarHostState,
    isVisible: MutableState<Boolean>,
    paddingValues: PaddingValues,
) {
    val companion = Modifier
    Box(companion.padding(paddingValues)) {
            Log.d("bdc", "show warning call site")
            if (activity.showWarning.value) {
                Log.d("bdc", "should show warning ")
                // This runs on every recomposition while showWarning is true, so stopService is
                // called again each time. The service is named by a string, so the compiler does
                // not catch a rename of that class.
                val stopServiceIntent: Intent =
                    Intent().setClassName(activity.applicationContext, "veldetra.app.presentation.util.service.SyncLocationService")
                activity.applicationContext.stopService(stopServiceIntent)
                Warning()
            }
            val navController = activity.navController
            @Suppress("UNCHECKED_CAST")
            val onVisibilityChange = remember { StateValueSetter(isVisible) as (Boolean) -> Unit }
            showNavHost(navController, snackBarHelper, onVisibilityChange)
            val snackBarOnTop = LayoutConfig.snackBarOnTop
            val hostModifier = if (snackBarOnTop) {
                Modifier.align(Alignment.TopCenter)
            } else {
                Modifier.align(Alignment.BottomCenter)
            }
            val snackBar = MainComposables.snackBar
            SnackbarHost(snackBarHostState, hostModifier, snackBar)
    }
}
