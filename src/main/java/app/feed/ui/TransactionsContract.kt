package app.feed.ui

import app.snackbar.MessageContent
import messages.MessagesList
import viewmodel.ViewModelEvent
import viewmodel.ViewModelState
import viewmodel.WithdrawEffectType

/** Events, state and effects of the messages inbox. */
object TransactionsContract {
    sealed class Event : ViewModelEvent {
        data object GoBack : Event()
        data object Refresh : Event()
    }

    /** Starts as loading, so skeleton rows show until the first answer. */
    data class State(val messages: MessagesList? = MessagesList(loading = true)) : ViewModelState

    sealed class Effect : WithdrawEffectType {
        data object NavigateBack : Effect()
        data class ShowSnackBar(
            val message: String,
            val snackBarType: MessageContent = MessageContent.Error,
            val actionLabel: String? = null,
            val onActionClick: (() -> Unit)? = null,
        ) : Effect()
    }
}
