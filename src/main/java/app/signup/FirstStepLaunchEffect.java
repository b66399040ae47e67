/*
 * Calls SignUpScreenKt.FirstStep with the captured view model and showDialog flag, passing
 * updateChangedFlags(1) as the last argument; p2 and the constructor's flags argument are never
 * read here.
 */
package app.signup;

import kotlin.Unit;
import app.consignments.list.ConsignmentStateKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class FirstStepLaunchEffect implements Function2 {

    public final SignUpViewModel viewModel;
    public final boolean showDialog;

    public FirstStepLaunchEffect(final SignUpViewModel viewModel, final boolean showDialog, final int flags) {
        this.viewModel = viewModel;
        this.showDialog = showDialog;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        final Composer composer = (Composer) p1;
        final int resId = ConsignmentStateKt.updateChangedFlags(1);
        SignUpScreenKt.FirstStep(this.viewModel, this.showDialog, composer, resId);
        return Unit.INSTANCE;
    }
}
