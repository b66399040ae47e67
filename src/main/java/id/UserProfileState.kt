package id

import app.model3.UserProfileStateModel
import viewmodel.ViewModelState

/** The account screen: the stored user's details. */
data class UserProfileState(
    val isLoading: Boolean,
    val user: UserProfileStateModel,
    val error: String,
) : ViewModelState
