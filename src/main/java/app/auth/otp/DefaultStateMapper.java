/*
 * Returns a copy of the given VerifyOtpState whose first copy argument is false, with otp, error,
 * phone number and next auth level carried over.
 */
package app.auth.otp;

import kotlin.jvm.functions.Function1;

public final class DefaultStateMapper implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        VerifyOtpState updateState = (VerifyOtpState) obj;
        return updateState.copy(false, updateState.getOtp(), updateState.getError(), updateState.getPhoneNumber(), updateState.getNextAuthLevel());
    }
}
