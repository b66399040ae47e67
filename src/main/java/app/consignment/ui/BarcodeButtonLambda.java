/*
 * Composable content callback that renders ConsListBody with the captured view model and value,
 * taking the Composer from its first argument and an Integer as its second.
 */
package app.consignment.ui;

import kotlin.Unit;
import app.consignments.list.ConsignmentStateKt;
import app.consignments.list.ConsignmentsListViewModel;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class BarcodeButtonLambda implements Function2 {
    public final ConsignmentsListViewModel viewModel;
    /**
     * Passed unchanged to ConsListBody on every invocation, because the field is final.
     */
    public final int value;

    public BarcodeButtonLambda(ConsignmentsListViewModel consignmentsListViewModel, int value, int flags) {
        this.viewModel = consignmentsListViewModel;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        ConsignmentsListViewModel consignmentsListViewModel = this.viewModel;
        ((Integer) p2).intValue();
        ConsignmentsListScreenKt.ConsListBody(consignmentsListViewModel, this.value, (Composer) p1, ConsignmentStateKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
