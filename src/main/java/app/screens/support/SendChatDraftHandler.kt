/*
 * Forwards each new message-body text to the chat view model as an OnMessageTextChange event.
 */
package app.screens.support

import app.session.ChatViewModel
import ui.feedback.UiEvent

class SendChatDraftHandler(private val viewModel: ChatViewModel) : (String) -> Unit {
	override fun invoke(text: String) {
		viewModel.setEvent(UiEvent.OnMessageTextChange(text))
	}
}
