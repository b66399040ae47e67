package app.consignment.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

/**
 * The tab-switch action for one tab. TabsContent caches it per scope, navigator and tab.
 */
public final class CoroutineAction implements Function0 {
    public final CoroutineScope $scope;
    public final hg.p_2 $navigator;
    public final ConsListTab $tab;

    public CoroutineAction(CoroutineScope scope, hg.p_2 navigator, ConsListTab tab) {
        this.$scope = scope;
        this.$navigator = navigator;
        this.$tab = tab;
    }

    @Override
    public final Object invoke() {
        // Runs the tab block through am.e_2.e with the captured scope, navigator and tab.
        am.e_2.e(this.$scope, null, new ConsignmentsListScreenKt$TabsContent$1$1$1(this.$navigator, this.$tab, null), 3);
        return Unit.INSTANCE;
    }
}
