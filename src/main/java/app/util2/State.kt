/*
 * Login state: a loading flag, an optional OTP model and the error text.
 */
package app.util2

import app.models.GetOtpModel
import viewmodel.ViewModelState

data class LoginState(
    val isLoading: Boolean = false,
    val otp: GetOtpModel? = null,
    val error: String = ""
) : ViewModelState
