/*
 * Resets the consignment list to its first tab: it scrolls the pager to the pickup-sheet page,
 * posts OnTabChange, then requests the list for page 0.
 */
package app.consignment.ui;

import com.google.accompanist.pager.PagerState;
import app.consignments.list.ConsignmentsListEvent;
import app.consignments.list.ConsignmentsListViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class InitialEffect implements Function0 {
    public final CoroutineScope $scope;
    public final PagerState $tab;
    public final ConsignmentsListViewModel $viewModel;

    public InitialEffect(CoroutineScope scope, ConsignmentsListViewModel viewModel, PagerState tab) {
        this.$scope = scope;
        this.$viewModel = viewModel;
        this.$tab = tab;
    }

    @Override
    public final Object invoke() {
        ConsignmentsListScreenKt.scrollToPage(this.$scope, this.$tab, ConsListTab.PICKUP_SHEET.index);
        this.$viewModel.setEvent(ConsignmentsListEvent.OnTabChange.INSTANCE);
        // Page 0 equals ConsListTab.PICKUP_SHEET.index, so the fetch matches the page the pager
        // was just sent to.
        this.$viewModel.setEvent(new ConsignmentsListEvent.FetchConsList(0));
        return Unit.INSTANCE;
    }
}
