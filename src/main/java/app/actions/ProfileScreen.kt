/*
 * Renders the profile screen from the ProfileViewModel's state flow and sends user actions back to
 * it as UiEvents. A top bar, header and menu sit above a centered version caption, and while
 * loading a dimmed overlay with a loader covers everything. One coroutine collects the view
 * model's one-off effects. It passes navigation to the caller, shows snackbars through
 * SnackBarUtil, and on init opens the messages section once if the screen was opened as the notify
 * screen.
 */
package app.actions

import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.material3.SnackbarDuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import veldetra.app.driver.R
import app.ui.components.AppText
import app.ui.components.LottieAnimation
import profile2.UiEffect
import profile2.UiEvent
import app.snackbar.SnackBarUtil
import ui.theme.AppTypography
import ui.theme.AppColors
import app.snackbar.showSnackBar
import profile.ProfileViewModel
import androidx.compose.ui.text.font.FontFamily

@Composable
fun ProfileScreen(
    profileVm: ProfileViewModel,
    snackBarUtil: SnackBarUtil,
    isNotifyScreen: Boolean,
    onNavigate: (UiEffect.Navigation) -> Unit,
) {
    // Seeded from isNotifyScreen only on first composition, so later changes to the parameter do
    // not reset it; it is cleared once the messages section has been opened.
    val activeGuard = remember { mutableStateOf(isNotifyScreen) }
    // Reading value from collectAsState recomposes the screen on each new state emission.
    val profileState = profileVm.state.collectAsState().value

    Surface(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.SpaceBetween,
        ) {
            Column {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(40.dp)
                        .background(Color.White),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The top bar gets the enable flag's loading state and current value, and any
                    // event it emits goes straight to the view model.
                    ProfileTopBar(profileState.userEnable.isLoading, profileState.userEnable.enable) {
                        profileVm.setEvent(it)
                    }
                }
                showProfileHeader(profileState.userFullName, profileState.userMobile, profileState.userPicture) {
                    profileVm.setEvent(UiEvent.UploadImage(it))
                }
                ProfileMenu(profileVm)
            }
            // The outer SpaceBetween column pins this caption to the bottom, where it shows the
            // version text from state.
            AppText(
                modifier = Modifier.fillMaxWidth().padding(bottom = 8.dp),
                text = profileState.versionCode,
                style = AppTypography.captionTextStyle.copy(color = AppColors.secondaryText, fontFamily = FontFamily.SansSerif),
                textAlign = TextAlign.Center,
            )
        }
        if (profileVm.state.value.isLoading) {
            // Dimmed overlay that swallows touches while loading
            Box(
                modifier =
                    Modifier
                        .fillMaxSize()
                        .background(Color.Black.copy(alpha = 0.3f))
                        .clickable(enabled = false) {},
            ) {
                // A centered inner band, 30dp tall, holds the Lottie loader on top of the overlay.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(30.dp)
                        .clickable(enabled = false) {}
                        .align(Alignment.Center),
                ) {
                    LottieAnimation(R.raw.three_dots_loader, Modifier.align(Alignment.Center))
                }
            }
        }

        // The constant key starts the collector once and keeps it across recompositions, so
        // effects are collected for as long as the screen stays composed.
        LaunchedEffect("viewModel_SideEffect") {
            profileVm.readOnlyEffects.collect { effect ->
                when (effect) {
                    is UiEffect.Navigation -> onNavigate(effect)
                    is UiEffect.ShowSnackBar -> snackBarUtil.showSnackBar(
                        effect.message,
                        effect.snackBarType,
                        effect.actionLabel,
                        effect.onActionClick,
                        SnackbarDuration.Short,
                    )
                    // With isNotifyScreen true, the first OnInitScreen sends MessagesSectionClick,
                    // and any later one only logs because the guard is then false.
                    UiEffect.OnInitScreen -> {
                        // Opens the messages section only once
                        if (activeGuard.value) {
                            profileVm.setEvent(UiEvent.MessagesSectionClick)
                            activeGuard.value = false
                        } else {
                            Log.d("ProfileNav", "Already in MessageScreen, no navigation")
                        }
                    }
                }
            }
        }
    }
}
