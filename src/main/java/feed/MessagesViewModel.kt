/*
 * Keeps the inbox as Compose state and sends one-shot effects through a buffered channel.
 * handleEvent turns the back event into a NavigateBack effect and Refresh into fetchMessages.
 * fetchMessages collects the use case's flow in viewModelScope and rebuilds the state for each
 * Loading, Success or Error result. An error also queues a snackbar whose action runs
 * fetchMessages again.
 */
package feed

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.domain.result.Result
import app.error.ErrorMessageMapper
import app.feed.ui.TransactionsContract
import app.holder.FetchMessagesUseCase
import app.resources.StringResourceProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import messages.MessagesList
import veldetra.app.driver.R

/** The messages inbox (also known to the screens as the transactions view model). */
@HiltViewModel
class MessagesViewModel @Inject constructor(
    private val fetchMessagesUseCase: FetchMessagesUseCase,
    private val errorMessageMapper: ErrorMessageMapper,
    private val fetchStringResource: StringResourceProvider,
) : ViewModel() {

    /**
     * Each result replaces the whole State, built from the messages alone, so any other State
     * field goes back to its constructor default.
     */
    private val mutableState = mutableStateOf(TransactionsContract.State())
    val state: State<TransactionsContract.State> = mutableState

    private val effectChannel = Channel<TransactionsContract.Effect>(Channel.BUFFERED)
    /**
     * receiveAsFlow hands each effect to one collector only; effects sent while no collector is
     * active wait in the buffer.
     */
    val effects: Flow<TransactionsContract.Effect> = effectChannel.receiveAsFlow()

    fun handleEvent(event: TransactionsContract.Event) {
        when (event) {
            // Uses trySend because handleEvent is not a suspend function.
            TransactionsContract.Event.GoBack -> effectChannel.trySend(TransactionsContract.Effect.NavigateBack)
            TransactionsContract.Event.Refresh -> fetchMessages()
        }
    }

    /** Loading keeps the rows already shown; an error stops loading and offers a retry. */
    fun fetchMessages() {
        viewModelScope.launch {
            fetchMessagesUseCase().collect { result ->
                val current = mutableState.value.messages ?: MessagesList()
                // Loading and Error copy current, which is an empty MessagesList if none is held
                // yet; Success instead takes the server's list whole.
                when (result) {
                    is Result.Loading -> mutableState.value = TransactionsContract.State(current.copy(loading = true))
                    is Result.Success -> mutableState.value = TransactionsContract.State(result.data.copy(loading = false))
                    is Result.Error -> {
                        mutableState.value = TransactionsContract.State(current.copy(loading = false))
                        // send may suspend the collection until the buffer has room.
                        effectChannel.send(
                            TransactionsContract.Effect.ShowSnackBar(
                                errorMessageMapper.map(result.exception),
                                actionLabel = fetchStringResource.getString(R.string.retry),
                                onActionClick = { fetchMessages() },
                            )
                        )
                    }
                }
            }
        }
    }
}
