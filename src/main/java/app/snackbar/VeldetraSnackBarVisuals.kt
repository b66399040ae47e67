/*
 * Snackbar visuals that also carry a click callback and a MessageContent type, which
 * RenderSnackBar reads back after its cast. There is no dismiss action by default.
 */
package app.snackbar

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarVisuals

data class VeldetraSnackBarVisuals(
    override val message: String,
    override val actionLabel: String?,
    val onActionClick: (() -> Unit)?,
    override val duration: SnackbarDuration,
    override val withDismissAction: Boolean = false,
    val snackBarType: MessageContent
) : SnackbarVisuals
