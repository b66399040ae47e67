/*
 * Wraps DialogContent in a Compose Dialog. A dismiss request from outside the content goes to
 * onDialogDismiss, while the cancel and submit callbacks and the confirm flag pass straight
 * through.
 */
package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Dialog

@Composable
fun ConfirmDialog(
    message: String,
    onDialogDismiss: () -> Unit,
    onSubmitClick: () -> Unit,
    onCancelClick: () -> Unit,
    confirm: Boolean
) {
    Dialog(onDismissRequest = onDialogDismiss) {
        DialogContent(
            confirm = confirm,
            text = message,
            onCancelClick = onCancelClick,
            onSubmitClick = onSubmitClick
        )
    }
}
