/*
 * Composable callback that renders SplashScreenKt.SplashScreen with the view model, SnackBarUtil
 * and result callback captured at construction. It uses its first argument as the Composer and
 * ignores the second. The changed flags it passes on are ConsignmentStateKt.updateChangedFlags(1),
 * computed on every call.
 */
package app.presentation.splash;

import app.snackbar.SnackBarUtil;

import app.consignments.list.ConsignmentStateKt;

public final class SplashScreenComposable implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function1 $onResult;
    public final SplashScreenViewModel $viewModel;
    public final SnackBarUtil $useCase;

    public SplashScreenComposable(SplashScreenViewModel splashScreenViewModel, SnackBarUtil snackBarUtil, kotlin.jvm.functions.Function1 onResult, int flags) {
        this.$viewModel = splashScreenViewModel;
        this.$useCase = snackBarUtil;
        this.$onResult = onResult;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int changed = ConsignmentStateKt.updateChangedFlags(1);
        SplashScreenKt.SplashScreen(this.$viewModel, this.$useCase, this.$onResult, composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
