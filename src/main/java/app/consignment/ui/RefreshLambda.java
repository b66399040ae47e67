/*
 * Composable content callback that renders ConsignmentsListContainer for the captured view model,
 * taking the Composer from p1 and returning Unit.
 */
package app.consignment.ui;

import kotlin.Unit;
import app.consignments.list.ConsignmentStateKt;
import app.consignments.list.ConsignmentsListViewModel;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class RefreshLambda implements Function2 {
    public final ConsignmentsListViewModel viewModel;

    public RefreshLambda(ConsignmentsListViewModel consignmentsListViewModel, int flags) {
        this.viewModel = consignmentsListViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        ConsignmentsListViewModel consignmentsListViewModel = this.viewModel;
        ((Integer) p2).intValue();
        // The same view model instance is passed on every invocation, because the field is final
        // and set only in the constructor.
        ConsignmentsListScreenKt.ConsignmentsListContainer(consignmentsListViewModel, (Composer) p1, ConsignmentStateKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
