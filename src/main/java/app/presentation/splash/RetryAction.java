package app.presentation.splash;

import al.g0_2;

/**
 * Reruns the version check on the captured view model on each invocation.
 */
public final class RetryAction implements pl.a_2 {
    public final SplashScreenViewModel this$0;

    public RetryAction(SplashScreenViewModel splashScreenViewModel) {
        this.this$0 = splashScreenViewModel;
    }

    @Override
    public final Object invoke() {
        SplashScreenViewModel.checkAppVersion(this.this$0);
        return g0_2.a;
    }
}
