package viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * Event -> state -> effect base: events sent with [setEvent] are handled one at a time, in order,
 * by [handleEvent], which reduces [state] with [updateState] and emits one-off effects with
 * [setEffect]. Effects wait until collected and each is delivered once.
 */
abstract class BaseViewModel2<Event : ViewModelEvent, UiState : ViewModelState, Effect : WithdrawEffectType> : ViewModel() {

    abstract fun initialState(): UiState

    abstract fun handleEvent(event: Event)

    // Lazy, so initialState() runs after the subclass is constructed, not inside this constructor.
    private val mutableState: MutableState<UiState> by lazy { mutableStateOf(initialState()) }

    /** The screen state; a Compose State, so `val s by vm.state` recomposes on change. */
    val state: State<UiState> get() = mutableState

    val currentState: UiState get() = mutableState.value

    private val events = MutableSharedFlow<Event>()

    private val effects = Channel<Effect>(Channel.BUFFERED)

    val readOnlyEffects: Flow<Effect> = effects.receiveAsFlow()

    init {
        viewModelScope.launch { events.collect { handleEvent(it) } }
    }

    fun setEvent(event: Event) {
        viewModelScope.launch { events.emit(event) }
    }

    /**
     * The reducer gets the current state both as receiver and as argument, so `{ copy(..) }` and
     * `{ it.copy(..) }` both work.
     */
    fun updateState(reducer: UiState.(UiState) -> UiState) {
        val current = mutableState.value
        mutableState.value = current.reducer(current)
    }

    fun setEffect(builder: () -> Effect) {
        val value = builder()
        viewModelScope.launch { effects.send(value) }
    }
}
