/*
 * Click handler for one pager tab: it asks ConsignmentsListScreenKt.scrollToPage to move the
 * captured PagerState to that tab's page within the captured coroutine scope.
 */
package app.consignment.ui;

import com.google.accompanist.pager.PagerState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class CoroutineAction implements Function0 {
    public final CoroutineScope $scope;
    public final PagerState $navigator;
    public final ConsListTab $tab;

    public CoroutineAction(CoroutineScope scope, PagerState navigator, ConsListTab tab) {
        this.$scope = scope;
        this.$navigator = navigator;
        this.$tab = tab;
    }

    @Override
    public final Object invoke() {
        // Runs the tab block through BuildersKt.launch with the captured scope, navigator and tab.
        ConsignmentsListScreenKt.scrollToPage(this.$scope, this.$navigator, this.$tab.index);
        // The tab's index serves as the page, e.g. NSDSHEET scrolls to page 3; TabsContent
        // remembers one such action per tab.
        return Unit.INSTANCE;
    }
}
