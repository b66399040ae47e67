/*
 * Copies a state object in one of two ways, chosen by kind. Kind 0 copies a ReportState with its
 * first two arguments set to false. Any other value copies a VerifyOtpState with its first
 * argument set to true. Every other field is kept from the input.
 */
package app.di2;

import app.auth.otp.VerifyOtpState;

import kotlin.jvm.functions.Function1;

public final class StateTransformer implements Function1 {
    // Selects which state copy this function performs
    public final int kind;

    public StateTransformer(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                ReportState reportState = (ReportState) obj;
                return reportState.copy(false, false, reportState.getShowCalendar(), reportState.getReports(), reportState.getMessage(), reportState.getResult(), reportState.getUnsettled());
            default:
                VerifyOtpState otpState = (VerifyOtpState) obj;
                return otpState.copy(true, otpState.getOtp(), otpState.getError(), otpState.getPhoneNumber(), otpState.getNextAuthLevel());
        }
    }
}
