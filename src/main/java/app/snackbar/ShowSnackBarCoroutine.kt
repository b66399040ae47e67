/*
 * Shows one snackbar on the holder's host, built from the stored title, action text, callback,
 * duration and type. It suspends, so it must be called from a coroutine.
 */
package app.snackbar

import androidx.compose.material3.SnackbarDuration

class ShowSnackBarCoroutine(
    private val holder: SnackBarUtil,
    private val title: String,
    private val text: String?,
    private val onActionClick: (() -> Unit)?,
    private val duration: SnackbarDuration,
    private val snackBarType: MessageContent
) {
    suspend operator fun invoke() {
        // Dismissing first stops the new message from queuing behind the one already showing.
        holder.snackBarHostState.currentSnackbarData?.dismiss()
        holder.snackBarHostState.showSnackbar(
            VeldetraSnackBarVisuals(
                message = title,
                actionLabel = text,
                onActionClick = onActionClick,
                duration = duration,
                snackBarType = snackBarType
            )
        )
    }
}
