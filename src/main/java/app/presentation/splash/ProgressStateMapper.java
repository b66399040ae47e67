package app.presentation.splash;

public final class ProgressStateMapper implements pl.l {
    @Override
    public final Object invoke(Object obj) {
        SplashState splashState = (SplashState) obj;
        // Same result as ErrorStateMapper: the first field becomes false and the rest are kept.
        return SplashState.copy$default(splashState, false, null, null, 14);
    }
}
