package app.presentation.splash;

import app.snackbar.SnackBarUtil;

import app.consignments.list.g0_2;

public final class SplashScreenComposable implements pl.p_2 {
    public final pl.l $onResult;
    public final SplashScreenViewModel $viewModel;
    public final SnackBarUtil $useCase;

    /**
     * Re-invokes SplashScreen with the captured view model, snackbar util and callback. The
     * changed flags are derived from the constant 1.
     */
    public SplashScreenComposable(SplashScreenViewModel splashScreenViewModel, SnackBarUtil snackBarUtil, pl.l onResult, int flags) {
        this.$viewModel = splashScreenViewModel;
        this.$useCase = snackBarUtil;
        this.$onResult = onResult;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        j2.j_2 composer = (j2.j_2) obj;
        int changed = g0_2.s(1);
        SplashScreenKt.SplashScreen(this.$viewModel, this.$useCase, this.$onResult, composer, changed);
        return al.g0_2.a;
    }
}
