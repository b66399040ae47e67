/*
 * Hilt view model for the profile screen that starts from an empty profile and fills it in while
 * being constructed. The use case result is wrapped in a UserInfoReducer and applied through
 * updateState. The Back event is answered with a Navigate effect.
 */
package app.profile

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import app.model3.UserProfileStateModel
import app.model3.SignupEffect

import usecase.FetchUserMainInfoUseCase
import id.UserProfileEvent
import id.UserProfileState

import viewmodel.BaseViewModel2
import viewmodel.ViewModelEvent
import viewmodel.ViewModelState

import app.error.ErrorMessageMapper
@HiltViewModel
class UserProfileViewModel @Inject constructor(
    fetchUserUseCase: FetchUserMainInfoUseCase,
    errorMessageMapper: ErrorMessageMapper
) : BaseViewModel2<UserProfileEvent, UserProfileState, SignupEffect>() {

     init {
         // The use case runs inside init, so construction does not finish until it returns the
         // user info.
         val userModel = fetchUserUseCase()


         updateState(
             { UserInfoReducer(userModel)(it) }
         )

    }




    /**
     * All five user strings and the error start empty, and loading is false until the reducer
     * replaces the user.
     */
    override fun initialState(): UserProfileState {
        return UserProfileState(
            isLoading = false,
            user = UserProfileStateModel(
                fullName = "",
                nationalCode = "",
                mobile = "",
                userCode = "",
                userName = ""
            ),
            error = ""
        )
    }



    override fun handleEvent(e: UserProfileEvent) {
        when (e as UserProfileEvent) {
            UserProfileEvent.Back -> {
                setEffect { SignupEffect.Navigate }
            }
        }
    }

}
