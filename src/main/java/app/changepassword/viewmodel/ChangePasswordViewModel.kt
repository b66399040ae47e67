package app.changepassword.viewmodel

import androidx.lifecycle.viewModelScope
import app.data.holder.ApiServiceHolder
import app.domain.result.Result
import app.error.ErrorMessageMapper
import app.password.ChangePasswordState
import app.password.PasswordEvent
import app.resource.StringResourceProvider
import app.signup.NavDirection
import app.snackbar.MessageType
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
) : BaseViewModel2() {
    override fun onEvent(event: ViewModelEvent) {
        // Only PasswordEvent is handled; any other ViewModelEvent fails this cast with a
        // ClassCastException.
        when (val passwordEvent = event as PasswordEvent) {
            PasswordEvent.OnBackBtnClick -> setEffect { NavDirection.Back }
            PasswordEvent.OnSubmitBtnClick -> performApiCall()
            is PasswordEvent.ConfirmPasswordChange -> updateState { it.copy(confirmNewPassword = passwordEvent.password) }
            is PasswordEvent.NewPasswordChange -> updateState { it.copy(newPassword = passwordEvent.password) }
            is PasswordEvent.OldPasswordChange -> updateState { it.copy(oldPassword = passwordEvent.password) }
        }
    }

    override fun initialState() = ChangePasswordState()
    private fun performApiCall() {
        viewModelScope.launch {
            // The three password fields are read once when the coroutine starts, so edits made
            // after submitting do not change this request.
            val currentState = state.value as ChangePasswordState
            changePasswordUseCase.changePassword(
                currentState.oldPassword,
                currentState.newPassword,
                currentState.confirmNewPassword
            ).collect { result ->
                when (result) {
                    is Result.Success -> {
                        val model = result.data
                           // A true result shows a success message; false shows the same model as
                           // an error message.
                           val messageType = when (model.result) {
                            true -> MessageType.Success
                            else -> MessageType.Error
                        }
                           // Loading is cleared first. The inputs are cleared only on success, so
                           // a rejected attempt keeps the typed values for a retry.
                           updateState { it.copy(isLoading = false) }
                        if (model.result)
                            updateState { it.copy(oldPassword = "", newPassword = "", confirmNewPassword = "") }
                        setEffect { ChangePasswordState.StateFactory(model, messageType) }
                    }

                    // The Success and Error branches both reset isLoading to false.
                    Result.Loading -> {
                        updateState { it.copy(isLoading = true) }
                    }

                    is Result.Error -> {
                        val exception = result.exception
                        updateState { it.copy(isLoading = false) }
                        setEffect {
                            ChangePasswordState.ErrorStateFactory(
                                this@ChangePasswordViewModel,
                                exception
                            )
                        }
                    }
                }
            }
        }
    }
}
