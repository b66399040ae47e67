/*
 * Composable body that runs SignUpScreenKt.SecondStep with the captured view model, the showDialog
 * flag and a changed value of 0 when composer.B returns true, and calls composer.v() otherwise.
 */
package app.signup;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class RetryEffect implements Function2 {

    public final SignUpViewModel viewModel;
    public final boolean showDialog;

    public RetryEffect(final SignUpViewModel viewModel, final boolean showDialog) {
        this.viewModel = viewModel;
        this.showDialog = showDialog;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        final Composer composer = (Composer) p1;
        final int changed = (Integer) p2;
        // For changed = 2 the second argument is false; for changed = 3 it is true.
        if (composer.B(changed & 1, (changed & 3) != 2)) {
            SignUpScreenKt.SecondStep(this.viewModel, this.showDialog, composer, 0);
        } else {
            composer.v();
        }
        return Unit.INSTANCE;
    }
}
