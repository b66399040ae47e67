/*
 * Each call forwards the stored flag to the view model's disableEnableUser and returns Unit, which
 * lets it sit in a snack bar's action slot.
 */
package consignments;

import app.consignments.list.ConsignmentsListViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class RetryUserAction implements Function0 {
    public final ConsignmentsListViewModel viewModel;
    public final boolean retry;

    public RetryUserAction(ConsignmentsListViewModel consignmentsListViewModel, boolean z) {
        this.viewModel = consignmentsListViewModel;
        this.retry = z;
    }

    @Override // functions.Function0
    public final Object invoke() {
        this.viewModel.disableEnableUser(this.retry);
        return Unit.INSTANCE;
    }
}
