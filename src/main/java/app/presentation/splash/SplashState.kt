/*
 * Holds the immutable splash UI state. The defaults mean no spinner, a blank error and empty
 * version text.
 */
package app.presentation.splash

import app.models.LoginStateModel
import viewmodel.ViewModelState

data class SplashState(
    val isLoading: Boolean = false,
    val user: LoginStateModel = LoginStateModel(),
    val error: String = "",
    val versionCode : String = ""
) : ViewModelState
