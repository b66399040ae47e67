package app.snackbar

import androidx.compose.material3.SnackbarDuration
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Shows [message] in the shared host, replacing any snackbar on screen; [actionLabel] (if any) is
 * the tappable text that runs [onActionClick].
 */
fun SnackBarUtil.showSnackBar(
    message: String,
    messageType: MessageContent = MessageContent.Error,
    actionLabel: String? = null,
    onActionClick: (() -> Unit)? = null,
    duration: SnackbarDuration = SnackbarDuration.Short
): Job = coroutineScope.launch {
    ShowSnackBarCoroutine(this@showSnackBar, message, actionLabel, onActionClick, duration, messageType)()
}
