/*
 * Inputs sent to VerifyOtpViewModel through setEvent. SubmitOtpCode carries the phone number along
 * with the code.
 */
package app.auth.otp

import viewmodel.ViewModelEvent

sealed class VerifyOtpEvent : ViewModelEvent {

    data class SetMobileNumber(val mobile: String) : VerifyOtpEvent()

    data class OnInputOtpChange(val otp: String) : VerifyOtpEvent()

    data object ResendOtp : VerifyOtpEvent()
    data class SubmitOtpCode(val otp: String, val phoneNumber: String) : VerifyOtpEvent()

    data class SmsReceived(val otp: String) : VerifyOtpEvent()
}
