/*
 * Zero-argument callback that selects one consignment by sending OnConsignmentSelect, carrying the
 * captured consignment's number, to the consignments list view model.
 */
package app.consignment.ui;

import kotlin.Unit;
import app.consignment.model.ConModel;
import app.consignments.list.ConsignmentsListEvent;
import app.consignments.list.ConsignmentsListViewModel;
import kotlin.jvm.functions.Function0;

public final class ResetLambda implements Function0 {
    public final ConsignmentsListViewModel viewModel;
    public final ConModel consignment;

    public ResetLambda(ConsignmentsListViewModel consignmentsListViewModel, ConModel conModel) {
        this.viewModel = consignmentsListViewModel;
        this.consignment = conModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The consignment number is read when the callback runs, not when it is constructed.
        this.viewModel.onEvent(new ConsignmentsListEvent.OnConsignmentSelect(this.consignment.getConsignmentNo()));
        return Unit.INSTANCE;
    }
}
