/*
 * Copies SplashState with the first copy argument false, keeping the rest; applied on access-token
 * errors.
 */
package app.presentation.splash;

public final class ErrorStateMapper implements kotlin.jvm.functions.Function1 {
    @Override
    public final Object invoke(Object obj) {
        SplashState splashState = (SplashState) obj;
        return splashState.copy(false, splashState.getUser(), splashState.getError(), splashState.getVersionCode());
    }
}
