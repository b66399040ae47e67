/*
 * Turns a Boolean from a toggle into an OnSwitchEnableDisable event on the consignments list view
 * model.
 */
package app.consignment.ui;

import kotlin.Unit;
import app.consignments.list.ConsignmentsListEvent;
import app.consignments.list.ConsignmentsListViewModel;
import kotlin.jvm.functions.Function1;

public final class BooleanLambda implements Function1 {
    public final ConsignmentsListViewModel viewModel;

    public BooleanLambda(ConsignmentsListViewModel consignmentsListViewModel) {
        this.viewModel = consignmentsListViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        // p1 must be a non-null Boolean; a null throws NullPointerException when it is unboxed.
        this.viewModel.onEvent(new ConsignmentsListEvent.OnSwitchEnableDisable(((Boolean) p1).booleanValue()));
        return Unit.INSTANCE;
    }
}
