/*
 * Composable content lambda that redraws ScreenContent for the consignment list with a captured
 * view model, snackbar state and dismiss callback.
 */
package app.consignment.ui;

import app.consignments.list.ConsignmentStateKt;
import app.consignments.list.ConsignmentsListViewModel;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.snackbar.SnackBarUtil;

public final class RefreshContent implements Function2 {
    public final SnackBarUtil $state;
    public final Function1 $onDismiss;
    public final ConsignmentsListViewModel $viewModel;

    public RefreshContent(ConsignmentsListViewModel viewModel, SnackBarUtil state, Function1 onDismiss, int flags) {
        this.$viewModel = viewModel;
        this.$state = state;
        this.$onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composeCompanion = (Composer) obj;
        ((Integer) obj2).intValue();
        // Unlike DialogContent, which draws the same screen, it has no skip check and passes
        // updateChangedFlags(1) rather than 0 as the mask.
        ConsignmentsListScreenKt.ScreenContent(this.$viewModel, this.$state, this.$onDismiss, composeCompanion, ConsignmentStateKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
