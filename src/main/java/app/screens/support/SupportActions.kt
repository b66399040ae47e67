package app.screens.support

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.session.ChatViewModel
import app.snackbar.SnackBarUtil
import app.snackbar.showSnackBar
import kotlinx.coroutines.CoroutineScope
import ui.feedback.ScreenEffect
import ui.feedback.UiEvent
import veldetra.app.driver.R

/** The toolbar's back arrow. */
class OpenSupportAction(private val viewModel: ChatViewModel) : () -> Unit {
    override fun invoke() = viewModel.setEvent(UiEvent.OnBackBtnClick)
}

/** The send button; [kind] is the index the shared lambda class was built with. */
class sendTextOnChatChange(private val viewModel: ChatViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() = viewModel.setEvent(UiEvent.OnSubmitBtnClick)
}

/** Collects the form's effects while it is shown: navigation goes to [onBack], messages to the snackbar. */
fun ChatSideEffectCollector(
    viewModel: ChatViewModel,
    onBack: (Any) -> Unit,
    sideEffects: SnackBarUtil,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
): suspend CoroutineScope.() -> Unit = {
    viewModel.readOnlyEffects.collect { effect ->
        when (effect) {
            is ScreenEffect.Navigation -> onBack(effect)
            is ScreenEffect.ShowSnackBar ->
                sideEffects.showSnackBar(effect.message, effect.snackBarType, effect.actionLabel, effect.onActionClick)
        }
    }
}

object SupportComposableSingletons {
    val subjectFieldLabel: @Composable () -> Unit = { Text(stringResource(R.string.subject)) }
}
