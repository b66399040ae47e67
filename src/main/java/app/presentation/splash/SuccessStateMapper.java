/*
 * Copies SplashState with the first copy argument true, keeping the rest; applied while the
 * version check is loading.
 */
package app.presentation.splash;

public final class SuccessStateMapper implements kotlin.jvm.functions.Function1 {
    @Override
    public final Object invoke(Object obj) {
        SplashState splashState = (SplashState) obj;
        return splashState.copy(true, splashState.getUser(), splashState.getError(), splashState.getVersionCode());
    }
}
