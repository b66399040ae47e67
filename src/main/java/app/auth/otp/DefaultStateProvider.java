/*
 * Returns the NavigateToHome navigation effect singleton on every call, as a lazily supplied
 * effect.
 */
package app.auth.otp;

import kotlin.jvm.functions.Function0;

public final class DefaultStateProvider implements Function0 {
    @Override
    public final Object invoke() {
        return VerifyOtpEffect.NavigationRequest.NavigateToHome.INSTANCE;
    }
}
