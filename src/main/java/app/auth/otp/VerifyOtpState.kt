/*
 * Immutable OTP screen state whose every field has a default, and whose toString prints the fields
 * under the label State.
 */
package app.auth.otp

import viewmodel.ViewModelState

data class VerifyOtpState(
    val isLoading: Boolean =false,
    val otp: String ="",
    val error: String = "",
    val phoneNumber:String="",
    val nextAuthLevel :Int=0
):ViewModelState {

    override fun toString(): String =
        "State(isLoading=$isLoading, otp=$otp, error=$error, phoneNumber=$phoneNumber, nextAuthLevel=$nextAuthLevel)"
}
