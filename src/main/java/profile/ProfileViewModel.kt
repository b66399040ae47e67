/*
 * Drives the profile screen: it loads the user through the refresh-token flow, turns UI events
 * into navigation effects or use-case calls, and folds each use-case Result into copies of
 * ProfileState or into snackbar effects. Every use case returns a flow that is collected in
 * viewModelScope through onEach and launchIn, so each call starts its own collection, which lasts
 * as long as the view model. State changes go through updateState on the current state, and
 * one-off actions go through setEffect, both from BaseViewModel.
 */
package profile

import android.graphics.Bitmap
import androidx.lifecycle.viewModelScope
import app.nav.action.PushMessage
import app.domain.result.Result
import app.drawing.encodeBitmapToBase64
import app.models.User
import app.snackbar.MessageContent
import app.error.ErrorMessageMapper
import app.resources.StringResourceProvider
import profile2.ProfileState
import profile2.UiEffect
import profile2.UiEvent
import profile2.UserEnableSwitchState
import veldetra.app.driver.R
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.onEach
import usecase.FetchUserMainInfoUseCase
import usecase.UpdateUserMainInfoUseCase
import usecase.account.LogOutUseCase
import usecase.account.UpdateProfilePictureUseCase
import usecase.DisableEnableUserUseCase
import app.data.holder2.RefreshTokenUseCase
import viewmodel.BaseViewModel

@HiltViewModel
class ProfileViewModel @Inject constructor(
    private val updateProfilePictureUseCase: UpdateProfilePictureUseCase,
    private val fetchUserMainInfoUseCase: FetchUserMainInfoUseCase,
    private val buildConfigProvider: PushMessage,
    private val refreshTokenUseCase: RefreshTokenUseCase,
    updateUserMainInfoUseCase: UpdateUserMainInfoUseCase,
    private val disableEnableUserUseCase: DisableEnableUserUseCase,
    private val logOutUseCase: LogOutUseCase,
    private val errorMessageMapper: ErrorMessageMapper,
    private val fetchStringResource: StringResourceProvider
) : BaseViewModel<ProfileState, UiEvent, UiEffect>() {

    /**
     * fetchUser and the version update run right away; only the init effect waits for a collector.
     */
    init {
        // Sent once the screen collects: an effect emitted with no collector is lost.
        viewModelScope.launch { effectCollectors.first { it > 0 }; setEffect { UiEffect.OnInitScreen } }
        fetchUser()
        // The versionCode field takes the provider's versionName string.
        updateState { copy(versionCode = buildConfigProvider.versionName) }
    }

    override fun initialState(): ProfileState {
        // The switch starts in a loading state and stays there until updateUserData receives a
        // fetched user.
        val initialState = ProfileState(
            userEnable = UserEnableSwitchState(isLoading = true) // Initially show loader
        )
        return initialState
    }

    override fun handleEvent(event: UiEvent) {
        // Navigation clicks only emit effects; switch changes, log-out and image uploads start
        // use-case flows.
        when (event) {
            is UiEvent.AccountSectionClick -> setEffect { UiEffect.Navigation.ToAccountScreen }
            is UiEvent.MessagesSectionClick -> setEffect { UiEffect.Navigation.ToMessagesScreen }
            is UiEvent.CustomerSupportSectionClick -> setEffect { UiEffect.Navigation.ToCustomerSupportScreen }
            is UiEvent.EnableSwitchChanged -> changeUserStatus(event.enable)
            is UiEvent.ChangePasswordSectionClick -> setEffect { UiEffect.Navigation.ToChangePasswordScreen }
            is UiEvent.LogOutClick -> logOut()
            is UiEvent.WalletSectionClick -> setEffect { UiEffect.Navigation.ToWalletScreen }
            is UiEvent.UploadImage -> {
                uploadImage(event.bitmap)
            }
        }
    }

    private fun fetchUser() {
        // Only Success emissions update state, and Loading and Error are ignored; a Success whose
        // user is null throws at the !! below.
        refreshTokenUseCase().onEach { result ->
            if (result is Result.Success) {
                val user = result.data.user!!
                updateUserData(user)
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Loading, Error, or a Success whose result is false emits nothing, so the user stays on this
     * screen.
     */
    private fun logOut() {
        // Once the server ended the session (and the stored user is cleared), login shows.
        logOutUseCase().onEach { if (it is Result.Success && it.data.result) setEffect { UiEffect.Navigation.BackToHomeScreen } }.launchIn(viewModelScope)
    }

    private fun updateUserData(result: User) = updateState {
        // Status "0" means enabled; any other value, such as "1", shows the switch off.
        copy(
            userEnable = UserEnableSwitchState(
                isLoading = false, enable = result.status == "0"
            ),
            userFullName = result.fullName,
            userNo = result.userNo,
            userMobile = result.mobile,
            userPicture = result.profilePic
        )
    }

    private fun uploadImage(bitmap: Bitmap) {
        val compressedBase64 = encodeBitmapToBase64(bitmap)
        // On Success the user is fetched again and the returned message is shown, styled as
        // success or error by result. On Error a Retry snackbar runs the whole upload again with
        // the same bitmap. Loading is ignored.
        updateProfilePictureUseCase.upload(compressedBase64).onEach { result ->
            if (result is Result.Success){
                fetchUser()
                val messageContent = if (result.data.result) MessageContent.Success else MessageContent.Error
                setEffect { UiEffect.ShowSnackBar(result.data.message, messageContent) }
            }
            if (result is Result.Error){
                val snackBar = UiEffect.ShowSnackBar(errorMessageMapper.map(result.exception), MessageContent.Error,
                    fetchStringResource.get(R.string.retry),
                    onActionClick = { uploadImage(bitmap) })
                setEffect { snackBar }
            }
        }.launchIn(viewModelScope)
    }

    private fun changeUserStatus(enable: Boolean) {
        // userNo is read from the current state, so before the first fetch succeeds it is whatever
        // ProfileState holds by default.
        disableEnableUserUseCase(enable, state.value.userNo).onEach { result ->
            if (result is Result.Success){
                if (result.data.result) {
                    fetchUserMainInfoUseCase()
                    // When the server accepts the change, the switch settles on the requested
                    // value.
                    updateState {
                        copy(
                            userEnable = UserEnableSwitchState(isLoading = false, enable = enable),
                            isLoading = false
                        )
                    }
                } else {
                    setEffect { UiEffect.ShowSnackBar(result.data.message) }
                    // Revert the switch to its previous value
                    updateState {
                        copy(
                            userEnable = UserEnableSwitchState(isLoading = false, enable = !enable),
                            isLoading = false
                        )
                    }
                }
            }
            if (result is Result.Loading){
                // Loading only raises the screen-wide flag; the switch keeps its current value.
                updateState { copy(isLoading = true) }
            }
            if (result is Result.Error){
                // On Error the switch is left as it is, and the Retry action sends the same enable
                // value again.
                updateState {copy(isLoading = false)}
                val message = errorMessageMapper.map(result.exception)
                setEffect {
                    UiEffect.ShowSnackBar(
                        message, MessageContent.Error,
                        fetchStringResource.get(R.string.retry),
                        onActionClick = { changeUserStatus(enable) }
                    )
                }
            }
        }.launchIn(viewModelScope)
    }
}
