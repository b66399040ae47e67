/*
 * Supplies the ToMainScreen navigation effect; sent when nextAuthLevel is 5.
 */
package app.presentation.splash;

public final class LoginRouteProvider implements kotlin.jvm.functions.Function0 {
    @Override
    public final Object invoke() {
        return SplashEffect.NavigationEffect.ToMainScreen.INSTANCE;
    }
}
