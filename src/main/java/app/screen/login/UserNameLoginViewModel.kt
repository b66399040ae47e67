/*
 * Drives username-and-password login. The screen writes the two Compose text states; a Login event
 * then reads them and collects the verification flow in viewModelScope. Loading, Success and Error
 * results become LoginViewState updates and LoginEffect emissions. A successful login saves the
 * profile, refreshes the FCM token in the background and navigates to the main screen after a
 * short delay. A rejected login shows the server's message in a snackbar. Any other error shows a
 * mapped message, and a retry action unless it is an authentication error.
 */
package app.screen.login

import app.data.holder2.UpdateFcmTokenUseCase
import app.data.holder2.VerifyUserNameAndPasswordUseCase
import app.domain.result.RequestException
import app.domain.result.Result
import app.error.ErrorMessageMapper
import app.login.fcm.updateFcmToken
import app.models.toUserProfile
import app.resources.StringResourceProvider
import app.snackbar.MessageContent
import usecase.FetchUserMainInfoUseCase
import usecase.UpdateUserMainInfoUseCase
import veldetra.app.driver.R
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import viewmodel.BaseViewModel2
import viewmodel.ViewModelEvent
import viewmodel.ViewModelState

@HiltViewModel
class UserNameLoginViewModel @Inject constructor(
    private val verifyUserNameAndPasswordUseCase: VerifyUserNameAndPasswordUseCase,
    private val updateUserMainInfoUseCase: UpdateUserMainInfoUseCase,
    private val fetchUserMainInfoUseCase: FetchUserMainInfoUseCase,
    private val updateFcmTokenUseCase: UpdateFcmTokenUseCase,
    private val errorMessageMapper: ErrorMessageMapper,
    private val fetchStringResource: StringResourceProvider
) : BaseViewModel2<UserNameLoginEvent, LoginViewState, LoginEffect>() {


    // Login inputs
    private val _userName = mutableStateOf("")
    /**
     * The backing state itself is exposed, so the UI writes straight into it, and verification
     * reads whatever it holds at call time.
     */
    val userName: MutableState<String> = _userName

    private val _password = mutableStateOf("")
    val password: MutableState<String> = _password


    /**
     * Each Login event starts a separate flow collection; SignUp only emits navigation and touches
     * no state.
     */
    override fun handleEvent(event: UserNameLoginEvent) {
        when (event as UserNameLoginEvent) {
            is UserNameLoginEvent.Login -> verifyUserNamePassword()
            is UserNameLoginEvent.SignUp -> setEffect { LoginEffect.NavigationEffect.ToPhoneNumberEntryScreen }
        }
    }

    /**
     * Retry calls this same method again, so a retry sends the field values current at that
     * moment, not those of the first attempt.
     */
    private fun verifyUserNamePassword() {
        verifyUserNameAndPasswordUseCase(
            userName = userName.value,
            password = password.value
        ).onEach { result ->
            when (result) {
                is Result.Loading -> {
                    // Show loading
                    updateState { copy(isLoading = true) }
                }

                is Result.Success -> {
                    // Verify the login was successful
                    val verifyResponse = result.data
                    // The response is stored before result is checked, so loginState also holds
                    // rejected responses.
                    updateState { copy(isLoading = false, loginState = verifyResponse) }
                    if (verifyResponse.result) {
                        val user = verifyResponse.user
                        if (user != null) {
                            // Finishes before the FCM coroutine is launched, so the profile update
                            // comes first.
                            updateUserMainInfoUseCase(user.toUserProfile())
                            // Update FCM in background
                            viewModelScope.launch {
                                updateFcmToken(fetchUserMainInfoUseCase, updateFcmTokenUseCase)
                            }
                        }
                        // Launch a coroutine for delay and then navigate
                        viewModelScope.launch {
                            // Navigation waits in its own coroutine and runs whether or not user
                            // was null. The line below then runs first, so with authLevel 0 the
                            // effects arrive as EmptyNavigationEffect, then ToMainScreen about 500
                            // ms later.
                            delay(500)
                            setEffect { LoginEffect.NavigationEffect.ToMainScreen }
                        }
                        // Only auth level 0 is handled here
                        if (currentState.authLevel == 0) {
                            setEffect { LoginEffect.NavigationEffect.EmptyNavigationEffect }
                        }
                    } else {
                        // Loading was already cleared above, and this snackbar has no action, so
                        // the user simply edits the fields and sends Login again.
                        setEffect {
                            LoginEffect.ShowSnackBar(
                                message = verifyResponse.message,
                                snackBarType = MessageContent.Error
                            )
                        }
                    }
                }

                is Result.Error -> {
                    // Hide loading and show error
                    val exception = result.exception
                    // Clears loading before the snackbar, so the spinner is gone by the time the
                    // message appears.
                    updateState { copy(isLoading = false) }
                    val message = errorMessageMapper.map(exception)
                    // No retry action for authentication errors
                    val isAuthError = exception is RequestException.RequestError.AuthenticationError
                    // Label and callback come from the same test, so they are either both set or
                    // both null.
                    val actionLabel = if (isAuthError) null else fetchStringResource.getString(
                        R.string.retry
                    )
                    val onActionClick: (() -> Unit)? = if (isAuthError) null else {
                        { verifyUserNamePassword() }
                    }
                    setEffect {
                        LoginEffect.ShowSnackBar(
                            message = message,
                            snackBarType = MessageContent.Error,
                            actionLabel = actionLabel,
                            onActionClick = onActionClick
                        )
                    }
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Defaults: not loading, empty error, authLevel 0.
     */
    override fun initialState(): LoginViewState = LoginViewState()

}
