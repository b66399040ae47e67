/*
 * Runs the OTP verification screen. UI events reach handleEvent, which either edits VerifyOtpState
 * directly or calls requestOtp or verifyOtp. Both of those collect a use-case flow in
 * viewModelScope and turn Loading, Success and Error into state updates and one-shot effects such
 * as snackbars and navigation. A successful verification saves the returned user with the current
 * phone number and next auth level, updates the FCM token, and then picks the next screen by that
 * level. Both requests read the phone number from state, so SetMobileNumber has to be handled
 * first.
 */
package app.auth.otp

import android.util.Log
import androidx.lifecycle.viewModelScope
import veldetra.app.driver.R
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import viewmodel.BaseViewModel2
import app.error.ErrorMessageMapper
import app.resources.StringResourceProvider
import app.data.holder2.GetOtpUseCase
import app.data.holder2.UpdateFcmTokenUseCase
import app.data.holder2.VerifyOtpUseCase
import usecase.FetchUserMainInfoUseCase
import usecase.UpdateUserMainInfoUseCase
import app.models.toUserProfile
import app.domain.result.RequestException
import app.domain.result.Result
import app.login.fcm.updateFcmToken
import app.snackbar.MessageContent

@HiltViewModel
class VerifyOtpViewModel @Inject constructor(
    private val verifyOtpUseCase: VerifyOtpUseCase,
    private val updateUserMainInfoUseCase: UpdateUserMainInfoUseCase,
    private val fetchUserMainInfoUseCase: FetchUserMainInfoUseCase,
    private val updateFcmTokenUseCase: UpdateFcmTokenUseCase,
    private val errorMessageMapper: ErrorMessageMapper,
    private val fetchStringResource: StringResourceProvider,
    private val getOtpUseCase: GetOtpUseCase
) : BaseViewModel2<VerifyOtpEvent, VerifyOtpState, VerifyOtpEffect>() {

    /**
     * Public and mutable. It is set to 120 in init and again after every Success from requestOtp,
     * and each time a new resendCooldown coroutine is launched on this view model.
     */
    val countdownState = MutableStateFlow(0)

    val countdown: StateFlow<Int> = countdownState.asStateFlow()

    /**
     * The first countdown starts as soon as the view model is created, not when the screen first
     * requests a code.
     */
    init {
        countdownState.value = 120
        viewModelScope.launch { resendCooldown(this@VerifyOtpViewModel) }
    }

    /**
     * A loading flag kept apart from VerifyOtpState.isLoading. verifyOtp writes it, and
     * OtpStateUpdater kind 0 sets it to false on every typed OTP before forwarding the input.
     */
    val _isLoading = MutableStateFlow(false)

    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()


    /**
     * SmsReceived and OnInputOtpChange both store the code, but only typed input also clears the
     * error text. SubmitOtpCode verifies the code carried by the event, not the one in state.
     */
    override fun handleEvent(event: VerifyOtpEvent) {
        val current = event

        when (current) {
            is VerifyOtpEvent.SubmitOtpCode -> verifyOtp(current.otp)
            is VerifyOtpEvent.ResendOtp -> {
                // The state's loading flag is set here as well as on the flow's Loading result, so
                // it turns on even if the use case never emits Loading.
                requestOtp()
                updateState { copy(isLoading = true) }

            }
            is VerifyOtpEvent.SmsReceived -> updateState { copy(otp = current.otp) }
            is VerifyOtpEvent.OnInputOtpChange -> updateState { copy(otp = current.otp, error = "") }
            is VerifyOtpEvent.SetMobileNumber -> updateState { copy(phoneNumber = current.mobile) }
        }
    }

    override fun initialState(): VerifyOtpState = VerifyOtpState()


    /**
     * Requests a new OTP for the current phone number.
     */
    fun requestOtp() {
        viewModelScope.launch {
            // The phone number is read once, when this coroutine starts. Each call, including each
            // retry, starts its own collection.
            getOtpUseCase(currentState.phoneNumber).collect { result ->
                // Same steps as ResendOtpCoroutine: a successful resend restarts the 120 s countdown.
                if (result is Result.Loading) updateState { copy(isLoading = true) }
                if (result is Result.Success) {
                    countdownState.value = 120
                    viewModelScope.launch { resendCooldown(this@VerifyOtpViewModel) }
                    updateState { copy(isLoading = false) }
                    // The countdown restarts on any Success, even one whose response flag is
                    // false; that case is shown as an error snackbar with the server's message.
                    val type = if (result.data.result) MessageContent.Success else MessageContent.Error
                    setEffect { VerifyOtpEffect.ShowVerifyOtpSnackBarMessage(result.data.message, type) }
                }
                if (result is Result.Error) {
                    updateState { copy(isLoading = false) }
                    // Authentication errors get neither a retry label nor an action. Any other
                    // error offers retry, which calls requestOtp again.
                    val isAuthError = result.exception is RequestException.RequestError.AuthenticationError
                    val label = if (isAuthError) null else fetchStringResource(R.string.retry)
                    val retry: (() -> Unit)? = if (isAuthError) null else ({ retry() })
                    setEffect { VerifyOtpEffect.ShowVerifyOtpSnackBarMessage(errorMessageMapper(result.exception), MessageContent.Error, label, retry) }
                }
            }
        }
    }

    /** Resends the code (the snackbar's retry action). */
    fun retry() = requestOtp()

    /**
     * Verifies the entered OTP code for the current phone number.
     */
    fun verifyOtp(otp: String) {

        Log.d("logTag", "get Otp called")
        // Each call launches a new collection in viewModelScope that later calls do not cancel, so
        // repeated submits run side by side.
        verifyOtpUseCase(phoneNumber = currentState.phoneNumber, otpCode = otp).onEach { result ->

            when (result) {
                is Result.Loading -> {
                    _isLoading.value = false
                    updateState { copy(isLoading = true) }
                    Log.d("logTag", "Loading")
                }

                is Result.Success -> {
                    val response = result.data
                    updateState { copy(isLoading = false) }

                    if (response.result) {
                        _isLoading.value = false
                        setEffect { VerifyOtpEffect.ShowVerifyOtpSnackBarMessage(response.message, MessageContent.Success) }

                        // Navigation happens only when the response carries a user. Without one,
                        // the success snackbar shows and nextAuthLevel is stored, but the screen
                        // stays.
                        response.user?.let { user->
                            viewModelScope.launch {
                                updateUserMainInfoUseCase(
                                    user.toUserProfile().copy(
                                        mobile = currentState.phoneNumber,
                                        nextAuthLevel = response.nextAuthLevel
                                    )
                                )
                                // The navigation effect is sent only after the profile is saved,
                                // the token update returns and a further 600 ms pass.
                                updateFcmToken(fetchUserMainInfoUseCase, updateFcmTokenUseCase)
                                delay(600)

                                // Level 5 opens the main tabs; a lower level is an applicant, who
                                // goes on to the sign-up steps.
                                if (response.nextAuthLevel == 5)
                                    setEffect { VerifyOtpEffect.NavigationRequest.NavigateToHome }
                                else
                                    setEffect { VerifyOtpEffect.NavigationRequest.NavigateToSignUp }
                            }
                        }

                        // Runs right away, before the launched coroutine above saves the profile
                        // or navigates.
                        updateState { copy(nextAuthLevel = response.nextAuthLevel) }
                    } else {
                        _isLoading.value =true
                        setEffect { VerifyOtpEffect.ShowVerifyOtpSnackBarMessage(response.message, MessageContent.Error) }
                    }
                    Log.d("logTag", "Success")
                }

                is Result.Error -> {
                    val error = result.exception
                    updateState { copy(isLoading = false) }

                    val message = errorMessageMapper(error)
                    // As in requestOtp, authentication errors get no retry. Other errors offer a
                    // retry that re-verifies the same otp captured by this call.
                    val retryLabel = if (error !is RequestException.RequestError.AuthenticationError) {
                        fetchStringResource(R.string.retry)
                    } else null

                    setEffect {
                        VerifyOtpEffect.ShowVerifyOtpSnackBarMessage(
                            message,
                            MessageContent.Error,
                            retryLabel,
                            if (error !is RequestException.RequestError.AuthenticationError) {
                                { verifyOtp(otp) }
                            } else {
                                null
                            }
                        )
                    }

                }
            }

        }.launchIn(viewModelScope)
    }



}
