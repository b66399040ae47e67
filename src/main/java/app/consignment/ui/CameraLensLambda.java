/*
 * Composable content callback that renders ConsignmentBody for one captured consignment with the
 * consignments list view model. Both values are fixed at construction, so every invocation of this
 * instance shows the same consignment.
 */
package app.consignment.ui;

import kotlin.Unit;
import app.consignment.model.ConModel;
import app.consignments.list.ConsignmentStateKt;
import app.consignments.list.ConsignmentsListViewModel;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class CameraLensLambda implements Function2 {
    public final ConsignmentsListViewModel viewModel;
    public final ConModel consignment;

    public CameraLensLambda(int flags, ConsignmentsListViewModel consignmentsListViewModel, ConModel conModel) {
        this.viewModel = consignmentsListViewModel;
        this.consignment = conModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        ConsignmentsListViewModel consignmentsListViewModel = this.viewModel;
        ((Integer) p2).intValue();
        // p1 is cast to Composer, and any other type throws ClassCastException.
        ConsignmentScreens.ConsignmentBody(consignmentsListViewModel, this.consignment, (Composer) p1, ConsignmentStateKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
