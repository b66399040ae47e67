/*
 * Turns password-form events into state updates and one-off effects, and runs the change-password
 * request. Text-field events copy the typed value into ChangePasswordState. Submit reads the three
 * fields from the current state, calls changePassword and collects its result flow inside
 * viewModelScope, so collection stops when the view model is cleared. A loading result sets
 * isLoading. A success or error result clears isLoading and emits an effect through setEffect.
 */
package app.changepassword.viewmodel

import androidx.lifecycle.viewModelScope
import app.data.holder.ApiServiceHolder
import app.data.holder.changePassword
import app.domain.result.Result
import app.error.ErrorMessageMapper
import app.password.ChangePasswordState
import app.password.PasswordEvent
import app.resources.StringResourceProvider
import app.password.ProfileEvent
import app.snackbar.MessageContent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import viewmodel.BaseViewModel2
import viewmodel.ViewModelEvent

@HiltViewModel
class ChangePasswordViewModel @Inject constructor(
    val changePasswordUseCase: ApiServiceHolder,
    val errorMessageMapper: ErrorMessageMapper,
    fetchStringResource: StringResourceProvider,
) : BaseViewModel2<PasswordEvent, ChangePasswordState, ProfileEvent>() {
    /**
     * Back emits an effect without touching state, submit starts the request, and each of the
     * three change events replaces only its own field.
     */
    override fun handleEvent(event: PasswordEvent) {
        when (val passwordEvent = event as PasswordEvent) {
            PasswordEvent.OnBackBtnClick -> setEffect(ProviderLambda(0) as () -> ProfileEvent)
            PasswordEvent.OnSubmitBtnClick -> performApiCall()
            is PasswordEvent.ConfirmPasswordChange -> updateState { copy(confirmNewPassword = passwordEvent.password) }
            is PasswordEvent.NewPasswordChange -> updateState { copy(newPassword = passwordEvent.password) }
            is PasswordEvent.OldPasswordChange -> updateState { copy(oldPassword = passwordEvent.password) }
        }
    }

    override fun initialState() = ChangePasswordState()
    /**
     * The request sends the field values read when the coroutine starts, so edits made while it
     * runs do not change what was sent.
     */
    private fun performApiCall() {
        viewModelScope.launch {
            val currentState = state.value as ChangePasswordState
            changePasswordUseCase.changePassword(
                currentState.oldPassword,
                currentState.newPassword,
                currentState.confirmNewPassword
            ).collect { result ->
                when (result) {
                    is Result.Success -> {
                        val model = result.data
                           // A success wrapper can still carry a false result, which is shown with
                           // the Error message type: model.result == false gives
                           // MessageContent.Error.
                           val messageType = when (model.result) {
                            true -> MessageContent.Success
                            else -> MessageContent.Error
                        }
                           updateState { copy(isLoading = false) }
                        // Fields are cleared only when result is true, so a rejected change leaves
                        // the typed passwords in place for correction.
                        if (model.result)
                            updateState { copy(oldPassword = "", newPassword = "", confirmNewPassword = "") }
                        setEffect(StateFactory(model, messageType) as () -> ProfileEvent)
                    }

                    Result.Loading -> {
                        updateState { copy(isLoading = true) }
                    }

                    is Result.Error -> {
                        // Errors only reset loading and pass the exception, with this view model,
                        // to the effect factory; the form fields are kept.
                        val exception = result.exception
                        updateState { copy(isLoading = false) }
                        setEffect(
                            ErrorStateFactory(
                                this@ChangePasswordViewModel,
                                exception
                            ) as () -> ProfileEvent
                        )
                    }
                }
            }
        }
    }
}
