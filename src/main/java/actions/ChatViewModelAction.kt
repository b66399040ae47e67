package actions

import app.session.ChatViewModel
import ui.feedback.UiEvent

/** The support form's cancel button; [kind] is the index the shared lambda class was built with. */
class ChatViewModelAction(private val viewModel: ChatViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() = viewModel.setEvent(UiEvent.OnCancelBtnClick)
}
