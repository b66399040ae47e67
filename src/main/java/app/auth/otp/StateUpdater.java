/*
 * Builds the next VerifyOtpState from the view model's getCurrentState rather than from the
 * argument it receives. It sets the first copy argument to false and replaces the next auth level
 * with the one from the captured LoginStateModel.
 */
package app.auth.otp;

import app.models.LoginStateModel;

import kotlin.jvm.functions.Function1;

public final class StateUpdater implements Function1 {
    public final VerifyOtpViewModel viewModel;
    public final LoginStateModel loginState;

    public StateUpdater(VerifyOtpViewModel verifyOtpViewModel, LoginStateModel loginStateModel) {
        this.viewModel = verifyOtpViewModel;
        this.loginState = loginStateModel;
    }

    @Override
    public final Object invoke(Object obj) {
        VerifyOtpState updateState = (VerifyOtpState) obj;
        VerifyOtpState current = this.viewModel.getCurrentState();
        return current.copy(false, current.getOtp(), current.getError(), current.getPhoneNumber(), this.loginState.getNextAuthLevel());
    }
}
