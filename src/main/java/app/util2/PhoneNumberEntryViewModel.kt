/*
 * Holds the phone number typed on the login screen and turns a submit into an OTP request. The
 * screen sends PhoneEvent values that arrive in handleEvent, and it writes edits through
 * onValueChanged into a Compose state that is exposed read-only. requestOtp collects the use
 * case's result flow in viewModelScope. It maps each Loading, Success or Error result to a
 * LoginState update and to effects for snackbars and navigation.
 */
package app.util2

import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import app.data.holder2.GetOtpUseCase
import app.domain.result.RequestException
import app.domain.result.Result
import app.snackbar.MessageContent
import dagger.hilt.android.lifecycle.HiltViewModel
import app.error.ErrorMessageMapper
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.resources.StringResourceProvider
import viewmodel.BaseViewModel2

@HiltViewModel
public class PhoneNumberEntryViewModel @Inject constructor(
    private val getOtpUseCase: GetOtpUseCase,
    private val errorMessageMapper: ErrorMessageMapper,
    private val fetchStringResource: StringResourceProvider,

    ) : BaseViewModel2<PhoneEvent, LoginState, LoginEffect>() {

    /**
     * Only onValueChanged writes this; the screen sees it through the read-only phoneNumber.
     */
    private val _phoneNumber: MutableState<String> = mutableStateOf("")
    val phoneNumber: State<String> = _phoneNumber

    /**
     * SubmitPhoneNumber carries a number, but requestOtp ignores it and reads _phoneNumber
     * instead.
     */
    override fun handleEvent(event: PhoneEvent) {
        when (event) {
            is PhoneEvent.Dismiss -> setEffect { LoginEffect.Navigation.Back }

            is PhoneEvent.SubmitPhoneNumber -> {
                requestOtp()
            }
        }
    }


    override fun initialState(): LoginState {
        return LoginState()
    }

    fun onValueChanged(newValue: String) {
        _phoneNumber.value = newValue
    }

    fun requestOtp() {
        // Captured once per call, so navigation uses the number that was requested even if the
        // field is edited while the request runs.
        val number = _phoneNumber.value
        // Each call starts a separate collection in viewModelScope, so two submits in a row run
        // two requests side by side.
        getOtpUseCase.invoke(number).onEach { otpResult ->

            if (otpResult is Result.Loading) {
                updateState { copy(isLoading = true) }
                Log.d("logTag", "Loading Get Otp")
            }

            if (otpResult is Result.Success) {
                val otp = otpResult.data
                updateState { copy(isLoading = false, otp = otp) }
                // A Success whose result flag is false still clears loading and stores the otp,
                // but it shows an error snackbar and stays on this screen.
                if (otp.result) {
                    // The message snackbar is emitted before the navigation to the OTP screen,
                    // which carries the number the code was requested for.
                    setEffect { LoginEffect.ShowSnackBar(otp.message, MessageContent.Success) }
                    setEffect { LoginEffect.Navigation.ToOtpScreen(number) }
                } else {
                    setEffect { LoginEffect.ShowSnackBar(otp.message, MessageContent.Error) }
                }

                Log.d("logTag", "Success get Otp")
            }

            if (otpResult is Result.Error) {
                val exception = otpResult.exception
                updateState { copy(isLoading = false) }
                val error = errorMessageMapper.map(exception)
                val isAuthError = exception is RequestException.RequestError.AuthenticationError
                // Authentication errors get neither a retry label nor an action. Every other error
                // gets the retry string and a callback that calls requestOtp again. That retry
                // reads the current _phoneNumber, not the number that failed.
                val retryAction = if (isAuthError) {
                    null
                } else {
                    fetchStringResource(veldetra.app.driver.R.string.retry)
                }
                val onclick = if (isAuthError) {
                    null
                } else {
                    { requestOtp() }
                }

                setEffect { LoginEffect.ShowSnackBar(
                    error,
                    MessageContent.Error,
                    retryAction,
                    onclick
                ) }
                Log.d("logTag", "Error Get Otp")
            }
        }.launchIn(viewModelScope)
    }
}
