/*
 * Composable content callback with two fixed setups, one per constructor. The consignments list
 * constructor sets variant 0, which wraps DialogContent as remembered composable content and hands
 * it to NavigationUtils.showContentWithTheme. The change-password constructor sets variant 1,
 * which renders ChangePasswordScreen directly with the same snackbar helper and callback. Neither
 * constructor takes the variant as a parameter, so the variant always matches the stored view
 * model type.
 */
package app.consignment.ui;

import app.main.activity.NavigationUtils;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import app.changepassword.viewmodel.ChangePasswordViewModel;
import app.consignments.list.ConsignmentStateKt;
import app.consignments.list.ConsignmentsListViewModel;
import app.presentation.changepassword.ChangePasswordScreenKt;
import app.snackbar.SnackBarUtil;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import viewmodel.BaseViewModel2;

public final class HostLambda implements Function2 {
    public final int variant;
    public final BaseViewModel2 viewModel;
    public final SnackBarUtil snackBarUtil;
    /**
     * Passed unchanged to DialogContent in variant 0 and to ChangePasswordScreen otherwise.
     */
    public final Function1 callback;

    public HostLambda(ConsignmentsListViewModel consignmentsListViewModel, SnackBarUtil snackBarUtil, Function1 function1) {
        this.variant = 0;
        this.viewModel = consignmentsListViewModel;
        this.snackBarUtil = snackBarUtil;
        this.callback = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.variant) {
            case 0:
                ConsignmentsListViewModel consignmentsListViewModel = (ConsignmentsListViewModel) this.viewModel;
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                // Skips when the low two bits of intValue are 2 and the composer allows it. For
                // intValue 3 the dialog content is built.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    NavigationUtils.showContentWithTheme((Function2) ComposableLambdaKt.rememberComposableLambda(1955032624, true, new DialogContent(consignmentsListViewModel, this.snackBarUtil, this.callback), composer, 54), composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                ChangePasswordViewModel changePasswordViewModel = (ChangePasswordViewModel) this.viewModel;
                ((Integer) p2).intValue();
                ChangePasswordScreenKt.ChangePasswordScreen(changePasswordViewModel, this.snackBarUtil, this.callback, (Composer) p1, ConsignmentStateKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Sets variant 1 so that invoke takes the change-password branch.
     */
    public HostLambda(ChangePasswordViewModel changePasswordViewModel, SnackBarUtil snackBarUtil, Function1 function1, int flags) {
        this.variant = 1;
        this.viewModel = changePasswordViewModel;
        this.snackBarUtil = snackBarUtil;
        this.callback = function1;
    }
}
