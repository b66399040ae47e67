/*
 * Draws the splash screen: the logo, a spinner while the state reports loading, and the version
 * text pinned to the bottom. It also listens to the view model's effect stream. Navigation effects
 * go to the caller, snackbar effects go to snackBarUtil, and the upgrade effect sets a remembered
 * flag that opens a dialog holding NewVersionContent. The flag is only ever set to true in this
 * code, so once the dialog opens this screen never closes it.
 */
package app.presentation.splash

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.SnackbarDuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.snackbar.SnackBarUtil
import app.ui.components.ResourceIcon
import app.ui.components.styledText
import veldetra.app.driver.R
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import ui.theme.yekanBakhFamily
import ui.theme.AppColors
import ui.theme.AppTypography
import app.snackbar.showSnackBar

@Composable
fun SplashScreen(
    splashScreenVm: SplashScreenViewModel,
    snackBarUtil: SnackBarUtil?,
    onNavigationRequested: (SplashEffect.NavigationEffect) -> Unit
) {

    val state by splashScreenVm.state
    // Because it uses remember, the flag survives recomposition. It is not saved through activity
    // recreation the way rememberSaveable would save it.
    val showUpgradeDialog = remember {
        mutableStateOf(false)
    }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp),
        contentAlignment = Alignment.Center
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            ResourceIcon(
                id = R.drawable.motojet_logo,
                modifier = Modifier
                    .padding(bottom = 50.dp)
                    .width(250.dp)
                    .height(325.dp)
            )
            if (state.isLoading) {
                CircularProgressIndicator()
            }
            if (showUpgradeDialog.value) {
                // The dismiss callback does nothing, so a back press or a tap outside does not
                // hide the dialog. The update button inside it is the only way to act on it.
                Dialog(onDismissRequest = { }, properties = DialogProperties()) {
                    NewVersionContent(splashScreenVm)
                }
            }

        }
        // This text sits in the Box rather than the Column, so it stays at the bottom edge without
        // moving the centered logo and spinner.
        styledText(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .padding(bottom = 8.dp),
            text = state.versionCode,
            style = AppTypography.captionTextStyle.copy(color = AppColors.secondaryText, fontFamily = yekanBakhFamily),
            maxLines = 3 ,
        )

        // With a constant key the collection starts once when the screen enters composition and is
        // cancelled when it leaves, rather than restarting on each recomposition.
        LaunchedEffect(key1 = "viewModel_SideEffect") {
            splashScreenVm.readOnlyEffects.onEach { effect ->
                when (effect) {
                    is SplashEffect.NavigationEffect -> {
                        onNavigationRequested(effect)
                    }
                    SplashEffect.NeedToUpgradeVersion -> {
                        showUpgradeDialog.value = true
                    }

                    is SplashEffect.ShowSnackBar -> {
                        // If snackBarUtil is null, the message is dropped without notice.
                        // Indefinite duration keeps the snackbar visible until it is dismissed or
                        // its action is used.
                        snackBarUtil?.showSnackBar(
                            message = effect.message,
                            messageType = effect.snackBarType,
                            actionLabel = effect.actionLabel,
                            onActionClick = effect.onActionClick,
                            duration = SnackbarDuration.Indefinite
                        )
                    }
                }
            }.collect()
        }
    }

}
