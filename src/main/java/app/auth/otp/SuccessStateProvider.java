package app.auth.otp;

import app.models.LoginStateModel;
import app.snackbar.MessageContent;

import kotlin.jvm.functions.Function0;

import pm.p0_2;
import pm.q0_2;

public final class SuccessStateProvider implements Function0 {
    public final int id;
    public final Object target;

    public SuccessStateProvider(Object obj, int i) {
        this.id = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        // Id 0 needs a LoginStateModel target and returns a success snackbar; any other id needs a
        // q0_2 target.
        switch (this.id) {
            case 0:
                LoginStateModel loginStateModel = (LoginStateModel) this.target;
                return new VerifyOtpEffect.ShowVerifyOtpSnackBarMessage(loginStateModel.message, MessageContent.Success, 12);
            default:
                q0_2 serializer = (q0_2) this.target;
                return nm.h_2.a("kotlin.Unit", nm.j_2.d_2.a, new nm.e_2[0], new p0_2(serializer, 0));
        }
    }
}
