package app.auth.otp

import android.util.Log
import androidx.lifecycle.viewModelScope
import app.driver.R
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
import errors.ErrorMessageMapper
import resources.StringResourceProvider
import app.data.holder2.SettingsHolder
import app.data.holder2.SessionHolder
import app.data.holder2.TokenHolder
import userinfo.FetchUserMainInfoUseCase
import userinfo.UpdateUserMainInfoUseCase
import loginmodel.toUserProfile
import app.domain.result.RequestException
import app.domain.result.Result
import callbacks.SuccessStateUpdater
import util.updateFcmToken

@HiltViewModel
class VerifyOtpViewModel @Inject constructor(
    private val verifyOtpUseCase: TokenHolder,
    private val updateUserMainInfoUseCase: UpdateUserMainInfoUseCase,
    private val fetchUserMainInfoUseCase: FetchUserMainInfoUseCase,
    private val updateFcmTokenUseCase: SessionHolder,
    private val errorMessageMapper: ErrorMessageMapper,
    private val fetchStringResource: StringResourceProvider,
    private val getOtpUseCase: SettingsHolder
) : BaseViewModel2<VerifyOtpEvent, VerifyOtpState, VerifyOtpEffect>() {

    private val _countdown = MutableStateFlow(0)

    val countdown: StateFlow<Int> = _countdown.asStateFlow()

    init {
        // Resend starts disabled with the countdown at 120.
        _countdown.value = 120
        viewModelScope.launch { ResendCooldownCoroutine(this@VerifyOtpViewModel) }

        updateState { copy(isResendEnabled = false) }
    }

    /**
     * This is initialized after the init block runs, so code called synchronously from init must
     * not read it.
     */
    val _isLoading = MutableStateFlow(false)

    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()


    override fun handleEvent(event: VerifyOtpEvent) {
        val current = event

        when (current) {
            is VerifyOtpEvent.SubmitOtpCode -> verifyOtp(current.otp)
            is VerifyOtpEvent.ResendOtp -> {
                requestOtp()
                // The loading state is set right after the request is launched. The request itself
                // completes asynchronously.
                updateState { copy(isLoading = true) }

            }
            is VerifyOtpEvent.SmsReceived -> updateState { copy(otp = current.otp) }
            is VerifyOtpEvent.OnOtpInputChange -> updateState { copy(otp = current.otp, isError = false) }
            is VerifyOtpEvent.SetMobileNumber -> updateState { copy(phoneNumber = current.mobileNumber) }
        }
    }

    override fun initialState(): VerifyOtpState = VerifyOtpState()


    /**
     * Requests a new OTP for the current phone number.
     */
    fun requestOtp() {
        viewModelScope.launch {
            // Each emission of the OTP flow is handed to ResendOtpCoroutine.
            getOtpUseCase(currentState.phoneNumber).collect { ResendOtpCoroutine(this@VerifyOtpViewModel, it) }
        }
    }

    /**
     * Verifies the entered OTP code for the current phone number.
     */
    fun verifyOtp(otp: String) {

        Log.d("logTag", "get Otp called")
        // Every call starts a new collection in viewModelScope, and earlier collections are not
        // cancelled.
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

                    // A false result sends the response to the else branch instead of the success
                    // path.
                    if (response.result) {
                        _isLoading.value = false
                        setEffect { SuccessStateProvider(response) }

                        // The profile and FCM token are updated only when the response carries a
                        // user.
                        response.user?.let { user->
                            viewModelScope.launch {
                                updateUserMainInfoUseCase(
                                    user.toUserProfile().copy(
                                        phoneNumber = currentState.phoneNumber,
                                        isGuest = false,
                                        status = response.code
                                    )
                                )
                                updateFcmToken(fetchUserMainInfoUseCase, updateFcmTokenUseCase)
                                // The follow-up effect fires 600 ms after the profile and token
                                // updates finish.
                                delay(600)

                                // Status code 5 gets its own effect; every other code clears the
                                // form.
                                if (response.code == 5)
                                    setEffect { SpecialStatusEffect() }
                                else
                                    setEffect { ClearFormStateFunction() }
                            }
                        }

                        // This runs immediately and does not wait for the coroutine launched
                        // above.
                        updateState { StateUpdater(this@VerifyOtpViewModel, response) }
                    } else {
                        _isLoading.value =true
                        setEffect { SuccessStateUpdater(response) }
                    }
                    Log.d("logTag", "Success")
                }

                is Result.Error -> {
                    val error = result.exception
                    updateState { DefaultStateProvider() }

                    val message = errorMessageMapper(error)
                    // Authentication errors get neither a retry label nor a retry action. Other
                    // errors retry with the same otp.
                    val retryLabel = if (error !is RequestException.AuthenticationError) {
                        fetchStringResource(R.string.retry)
                    } else null

                    setEffect {
                        ErrorStateFactory(
                            message,
                            retryLabel,
                            if (error !is RequestException.AuthenticationError) {
                                { ShowErrorAction(this@VerifyOtpViewModel,otp) }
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
