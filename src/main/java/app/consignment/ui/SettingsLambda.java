/*
 * Composable content callback that renders PagedConsignmentsList with a captured view model, an
 * accompanist PagerState, a snackbar helper and a callback, all fixed at construction.
 */
package app.consignment.ui;

import com.google.accompanist.pager.PagerState;
import kotlin.Unit;
import app.consignments.list.ConsignmentStateKt;
import app.consignments.list.ConsignmentsListViewModel;
import app.snackbar.SnackBarUtil;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SettingsLambda implements Function2 {
    public final int changed;
    public final ConsignmentsListViewModel viewModel;
    /**
     * The PagerState handed to PagedConsignmentsList as its second argument on every call.
     */
    public final PagerState items;
    public final SnackBarUtil snackBarUtil;
    public final Function1 callback;

    public SettingsLambda(ConsignmentsListViewModel consignmentsListViewModel, PagerState items, SnackBarUtil snackBarUtil, Function1 function1, int changed) {
        this.viewModel = consignmentsListViewModel;
        this.items = items;
        this.snackBarUtil = snackBarUtil;
        this.callback = function1;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        ConsignmentsListViewModel consignmentsListViewModel = this.viewModel;
        ((Integer) p2).intValue();
        // changed is ORed with 1 before it is forwarded, so a stored 0 becomes 1 and a stored 4
        // becomes 5.
        ConsignmentsListScreenKt.PagedConsignmentsList(consignmentsListViewModel, this.items, this.snackBarUtil, this.callback, (Composer) p1, ConsignmentStateKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
