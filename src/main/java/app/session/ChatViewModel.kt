package app.session

import androidx.lifecycle.viewModelScope
import app.domain.result.Result
import app.error.ErrorMessageMapper
import app.snackbar.MessageContent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import support.usecase.SupportMessageUseCase
import ui.feedback.FormState
import ui.feedback.ScreenEffect
import ui.feedback.UiEvent
import viewmodel.BaseViewModel2

/**
 * The customer-support form: a subject and a message, sent together as the title and body of one
 * support message. Back and cancel return to the profile.
 */
@HiltViewModel
class ChatViewModel @Inject constructor(
    private val supportMessageUseCase: SupportMessageUseCase,
    private val errorMessageMapper: ErrorMessageMapper,
) : BaseViewModel2<UiEvent, FormState, ScreenEffect>() {

    override fun initialState() = FormState()

    override fun handleEvent(event: UiEvent) {
        when (event) {
            UiEvent.OnBackBtnClick, UiEvent.OnCancelBtnClick -> setEffect { ScreenEffect.Navigation.BackToProfileScreen }
            UiEvent.OnSubmitBtnClick -> sendMessage()
            is UiEvent.OnSubjectTextChange -> updateState { copy(subject = event.text) }
            is UiEvent.OnMessageTextChange -> updateState { copy(message = event.text) }
        }
    }

    /** A message the server accepts clears the form; a rejected one keeps it for another try. */
    private fun sendMessage() {
        val form = currentState
        viewModelScope.launch {
            supportMessageUseCase(form.subject, form.message).collect { result ->
                when (result) {
                    Result.Loading -> updateState { copy(loading = true) }
                    is Result.Success -> {
                        val answer = result.data
                        updateState { copy(loading = false) }
                        if (answer.result) updateState { copy(subject = "", message = "") }
                        val type = if (answer.result) MessageContent.Success else MessageContent.Error
                        setEffect { ScreenEffect.ShowSnackBar(answer.message, type) }
                    }
                    is Result.Error -> {
                        updateState { copy(loading = false) }
                        setEffect {
                            ScreenEffect.ShowSnackBar(errorMessageMapper.map(result.exception), MessageContent.Error)
                        }
                    }
                }
            }
        }
    }
}
