/*
 * Supplies the ToLoginScreen navigation effect; sent when nextAuthLevel is not 5.
 */
package app.presentation.splash;

public final class MainRouteProvider implements kotlin.jvm.functions.Function0 {
    @Override
    public final Object invoke() {
        return SplashEffect.NavigationEffect.ToLoginScreen.INSTANCE;
    }
}
