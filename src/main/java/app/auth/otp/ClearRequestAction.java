/*
 * A zero-argument callback that sends the singleton ResendOtp event to the held VerifyOtpViewModel
 * and returns Unit, so a UI action can request a new OTP.
 */
package app.auth.otp;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClearRequestAction implements Function0 {
    public final VerifyOtpViewModel viewModel;

    public ClearRequestAction(VerifyOtpViewModel verifyOtpViewModel) {
        this.viewModel = verifyOtpViewModel;
    }

    @Override
    public final Object invoke() {
        VerifyOtpEvent.ResendOtp resendOtp = VerifyOtpEvent.ResendOtp.INSTANCE;
        this.viewModel.setEvent(resendOtp);
        return Unit.INSTANCE;
    }
}
