/*
 * Renders the submit button, enabled only when every document in state.documents is selected. A
 * tap sends SignUpAction.OnSubmitClicked.
 */
package attachments

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.signup.SignUpAction
import app.signup.SignUpState
import app.ui.components.Button

@Composable
internal fun SubmitButtonItem(
    state: SignUpState,
    onSubmit: (SignUpAction) -> Unit,
) {
    // Starts as true, so an empty document list leaves the button enabled. The loop stops at the
    // first unselected document.
    var canSubmit = true
    val items = state.documents
    if (!items.isEmpty()) {
        for (doc in items) {
            if (!doc.isSelected) {
                canSubmit = false
                break
            }
        }
    }
    Spacer(modifier = Modifier.height(8.dp))
    Button(
        modifier = Modifier.fillMaxWidth(),
        onClick = { onSubmit(SignUpAction.OnSubmitClicked) },
        text = "تأیید و ارسال",
        enabled = canSubmit,
    )
    Spacer(modifier = Modifier.height(16.dp))
}
