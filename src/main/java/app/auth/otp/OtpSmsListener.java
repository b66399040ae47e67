/*
 * A callback that only logs a debug line when the SMS Retriever has started; it ignores its
 * argument and returns Unit.
 */
package app.auth.otp;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OtpSmsListener implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        Log.d("OTPScreen", "SMS Retriever started. Waiting for message...");
        return Unit.INSTANCE;
    }
}
