/*
 * A snackbar action that re-runs OTP verification by passing the OTP captured at construction to
 * the view model's verifyOtp, then returns Unit.
 */
package app.auth.otp;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShowErrorAction implements Function0 {
    public final VerifyOtpViewModel viewModel;
    public final String otp;

    public ShowErrorAction(VerifyOtpViewModel verifyOtpViewModel, String str) {
        this.viewModel = verifyOtpViewModel;
        this.otp = str;
    }

    @Override
    public final Object invoke() {
        this.viewModel.verifyOtp(this.otp);
        return Unit.INSTANCE;
    }
}
