/*
 * A click callback that sends a SubmitOtpCode event built from the OTP in the Compose state and
 * the captured phone number. The state is read inside invoke, not at construction, so the code
 * submitted is the one present when the user acts.
 */
package app.auth.otp;

import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SubmitRequestAction implements Function0 {
    public final VerifyOtpViewModel viewModel;
    public final State state;
    public final String phoneNumber;

    public SubmitRequestAction(VerifyOtpViewModel verifyOtpViewModel, State a2_2Var, String str) {
        this.viewModel = verifyOtpViewModel;
        this.state = a2_2Var;
        this.phoneNumber = str;
    }

    @Override
    public final Object invoke() {
        VerifyOtpEvent.SubmitOtpCode submitOtpCode = new VerifyOtpEvent.SubmitOtpCode(((VerifyOtpState) this.state.getValue()).getOtp(), this.phoneNumber);
        this.viewModel.setEvent(submitOtpCode);
        return Unit.INSTANCE;
    }
}
