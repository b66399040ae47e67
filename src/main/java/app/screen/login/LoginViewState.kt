package app.screen.login

import app.models.LoginStateModel
import viewmodel.ViewModelState

/**
 * Login state
 */
data class LoginViewState(
    val isLoading: Boolean = false,
    val loginState: LoginStateModel = LoginStateModel(),
    val error: String = "",
    val authLevel: Int = 0
) : ViewModelState
