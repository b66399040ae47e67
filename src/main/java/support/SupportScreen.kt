/*
 * Reads the chat view model's state and passes it, with the view model, the snackbar helper and a
 * back callback, into the support form on a Surface.
 */
package support

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import app.screens.support.SupportForm
import app.session.ChatViewModel
import app.snackbar.SnackBarUtil

/** Customer support: the subject/message form ([SupportForm]) on a surface. */
@Composable
fun SupportScreen(
    chatViewModel: ChatViewModel,
    deps: SnackBarUtil,
    onNavigateBack: (Any) -> Any?,
) {
    val state by chatViewModel.state
    Surface {
        SupportForm(chatViewModel, { onNavigateBack(it) }, deps, state)
    }
}
