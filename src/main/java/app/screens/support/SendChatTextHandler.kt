/*
 * Forwards each typed text to the chat view model as an OnSubjectTextChange event, so it feeds the
 * subject.
 */
package app.screens.support

import app.session.ChatViewModel
import ui.feedback.UiEvent

class SendChatTextHandler(private val viewModel: ChatViewModel) : (String) -> Unit {
	override fun invoke(text: String) {
		viewModel.setEvent(UiEvent.OnSubjectTextChange(text))
	}
}
