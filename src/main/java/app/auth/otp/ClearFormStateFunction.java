/*
 * Maps a VerifyOtpState to a copy with the first copy argument set to false, keeping otp, error,
 * phone number and next auth level unchanged.
 */
package app.auth.otp;

import kotlin.jvm.functions.Function1;

public final class ClearFormStateFunction implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        VerifyOtpState updateState = (VerifyOtpState) obj;
        return updateState.copy(false, updateState.getOtp(), updateState.getError(), updateState.getPhoneNumber(), updateState.getNextAuthLevel());
    }
}
