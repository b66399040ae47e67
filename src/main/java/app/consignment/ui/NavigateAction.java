/*
 * Click action that asks the list view model to fetch the consignment list for the captured
 * destination value.
 */
package app.consignment.ui;

import app.consignments.list.ConsignmentsListEvent;
import app.consignments.list.ConsignmentsListViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigateAction implements Function0 {
    public final int $destination;
    public final ConsignmentsListViewModel $viewModel;

    public NavigateAction(ConsignmentsListViewModel viewModel, int destination) {
        this.$viewModel = viewModel;
        this.$destination = destination;
    }

    @Override
    public final Object invoke() {
        // A new FetchConsList is built on each call, the same event type DisposableOnStartObserver
        // sends with the current page.
        this.$viewModel.setEvent(new ConsignmentsListEvent.FetchConsList(this.$destination));
        return Unit.INSTANCE;
    }
}
