/*
 * Events passed to setEvent go through a shared flow and are handled one at a time by handleEvent
 * in viewModelScope. Subclasses change the StateFlow state with reducers and send one-off effects
 * for the screen to collect.
 */
package viewmodel

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

abstract class BaseViewModel<UiState : ViewModelState, Event : ViewModelEvent, Effect : WithdrawEffectType> : ViewModel() {

    init {

        Log.d("viewModel_lifeCycle", this::class.java.simpleName + " created" + " " + "with hashcode: ${this.hashCode()}" + " ")

    }

    abstract fun initialState():UiState


    /**
     * initialState() runs while the base class is constructed, before subclass property
     * initializers, so it must not read subclass fields.
     */
    private val mutableState: MutableStateFlow<UiState> = MutableStateFlow(lazy { initialState() }.value)
    val state:  MutableStateFlow<UiState> = mutableState


    /**
     * With no buffer, each emit waits until the collector started below takes the event.
     */
    private val eventChannel = MutableSharedFlow<Event>()

    init {

        viewModelScope.launch {

            eventChannel
                .collect {

                    handleEvent(it)

                }

        }

    }

    abstract fun handleEvent(event: Event)

    /**
     * With no collector, effects are lost; with one collector, at most one effect waits and a
     * newer effect replaces it.
     */
    private val effects = MutableSharedFlow<Effect>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    val readOnlyEffects = effects.asSharedFlow()

    /** How many collectors the effects have now (0 while no screen listens). */
    protected val effectCollectors: StateFlow<Int> get() = effects.subscriptionCount


    protected fun setEffect(builder: () -> Effect) {

        val effectValue = builder()

        viewModelScope.launch { effects.emit(effectValue) }

    }


    fun setEvent(event: Event) {

        viewModelScope.launch { eventChannel.emit(event) }

    }


    /**
     * If the reducer returns an equal state, StateFlow skips the write and collectors get no new
     * value.
     */
    protected fun updateState(reducer: UiState.() -> UiState) {

        val currentState = state.value

        val newState = currentState.reducer()

        mutableState.value = newState

    }


    override fun onCleared() {

        super.onCleared()



        Log.d("viewModel_lifeCycle", this::class.java.simpleName + " cleared" + " " + "with hashcode: ${this.hashCode()}" + " ")

    }


}
