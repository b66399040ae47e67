package app.presentation.splash;

/**
 * Returns the ToMainScreen effect, whatever the class name suggests.
 */
public final class LoginRouteProvider implements pl.a_2 {
    @Override
    public final Object invoke() {
        return SplashEffect.NavigationEffect.ToMainScreen.INSTANCE;
    }
}
