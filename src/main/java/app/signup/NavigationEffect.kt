/*
 * Collects the view model's one-off effects until the calling coroutine ends, passing navigation
 * effects to the callback and showing snackbar effects as short snackbars with their message type.
 */
package app.signup

import androidx.compose.material3.SnackbarDuration
import app.snackbar.SnackBarUtil
import app.snackbar.showSnackBar

suspend fun SignUpViewModel.NavigationEffect(
    onNavigationRequested: (SignUpEffect.Navigate) -> Unit,
    snackBarUtil: SnackBarUtil
) {
    readOnlyEffects.collect { effect ->
        when (effect) {
            is SignUpEffect.Navigate -> onNavigationRequested(effect)
            is SignUpEffect.ShowSnackBar -> {
                snackBarUtil.showSnackBar(
                    message = effect.message,
                    messageType = effect.messageContent,
                    duration = SnackbarDuration.Short
                )
            }
        }
    }
}
