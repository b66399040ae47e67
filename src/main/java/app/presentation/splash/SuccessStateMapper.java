package app.presentation.splash;

public final class SuccessStateMapper implements pl.l {
    @Override
    public final Object invoke(Object obj) {
        SplashState splashState = (SplashState) obj;
        // Mask 14 keeps fields two to four. Only the first field changes, here to true.
        return SplashState.copy$default(splashState, true, null, null, 14);
    }
}
