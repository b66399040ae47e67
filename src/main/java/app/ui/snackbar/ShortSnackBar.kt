package app.ui.snackbar

import androidx.compose.material3.SnackbarDuration
import app.snackbar.MessageContent
import app.snackbar.SnackBarUtil
import app.snackbar.showSnackBar
import kotlinx.coroutines.Job

/** [showSnackBar] with the wallet's parameter names; short by default. */
fun SnackBarUtil.showSnackBarWithShortDuration(
    message: String,
    snackBarType: MessageContent = MessageContent.Error,
    actionLabel: String? = null,
    onActionClick: (() -> Unit)? = null,
    duration: SnackbarDuration = SnackbarDuration.Short,
): Job = showSnackBar(message, snackBarType, actionLabel, onActionClick, duration)
