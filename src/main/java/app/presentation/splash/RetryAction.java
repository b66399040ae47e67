/*
 * Reruns the splash view model's checkAppVersion when invoked and returns Unit; ShowErrorSnackBar
 * attaches a new one as the retry action.
 */
package app.presentation.splash;

import kotlin.Unit;

public final class RetryAction implements kotlin.jvm.functions.Function0 {
    public final SplashScreenViewModel this$0;

    public RetryAction(SplashScreenViewModel splashScreenViewModel) {
        this.this$0 = splashScreenViewModel;
    }

    @Override
    public final Object invoke() {
        this.this$0.checkAppVersion();
        return Unit.INSTANCE;
    }
}
