package callbacks

import app.auth.otp.VerifyOtpEvent
import app.auth.otp.VerifyOtpViewModel
import app.ui.OtpCallback

/** Hands a code read from the SMS to the OTP view model, which fills it into the form. */
class OtpSmsReceivedHandler(private val viewModel: VerifyOtpViewModel) : OtpCallback {
    override fun invoke(otp: String) {
        viewModel.setEvent(VerifyOtpEvent.SmsReceived(otp))
    }
}
