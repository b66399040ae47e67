/*
 * Composable content callback that forwards a captured view model and one extra value to a screen
 * function, with the pair chosen by variant. invoke reads the Composer from p1 and passes it
 * through along with the captured values.
 */
package app.consignment.ui;

import kotlin.Unit;
import androidx.compose.ui.Modifier;
import app.consignments.list.ConsignmentStateKt;
import app.consignments.list.ConsignmentsListViewModel;
import app.signup.SignUpViewModel;
import app.signup.SignUpScreenKt;
import app.snackbar.SnackBarUtil;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import viewmodel.BaseViewModel2;

/**
 * Variant 0 pairs a ConsignmentsListViewModel with a Modifier for EmptyState. Any other variant
 * pairs a SignUpViewModel with a SnackBarUtil for RenderStep.
 */
public final class ContentWithModifierLambda implements Function2 {
    public final int variant;
    public final BaseViewModel2 viewModel;
    /**
     * Holds the Modifier for variant 0 and the SnackBarUtil otherwise. If it does not match
     * variant, the cast in invoke throws ClassCastException.
     */
    public final Object extra;

    public ContentWithModifierLambda(BaseViewModel2 baseViewModel2, Object extra, int flags, int variant) {
        this.variant = variant;
        this.viewModel = baseViewModel2;
        this.extra = extra;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.variant) {
            case 0:
                ConsignmentsListViewModel consignmentsListViewModel = (ConsignmentsListViewModel) this.viewModel;
                Modifier modifier = (Modifier) this.extra;
                ((Integer) p2).intValue();
                // Both casts above must succeed before EmptyState runs.
                ConsignmentsListScreenKt.EmptyState(consignmentsListViewModel, modifier, (Composer) p1, ConsignmentStateKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Any variant other than 0 takes this branch and expects a SignUpViewModel and a
            // SnackBarUtil.
            default:
                SignUpViewModel registrationViewModel = (SignUpViewModel) this.viewModel;
                SnackBarUtil snackBarUtil = (SnackBarUtil) this.extra;
                ((Integer) p2).intValue();
                SignUpScreenKt.RenderStep(registrationViewModel, snackBarUtil, (Composer) p1, ConsignmentStateKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
