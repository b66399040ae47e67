/*
 * Composable row content that draws one ConsTab per ConsListTab in declaration order, and marks as
 * selected the tab whose index equals the pager's current page. Each tab gets a remembered
 * CoroutineAction that scrolls the pager to it, plus a remembered title lambda built from
 * TabTitleContent.
 */
package app.consignment.ui;

import com.google.accompanist.pager.PagerState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class TabsContent implements Function2 {
    public final PagerState $navigator;
    public final CoroutineScope $scope;

    public TabsContent(PagerState navigator, CoroutineScope scope) {
        this.$navigator = navigator;
        this.$scope = scope;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composeCompanion = (Composer) obj;
        int intValue = (Integer) obj2;
        if (composeCompanion.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // The tab count is fixed, so each iteration's remember calls occupy the same slots on
            // every composition.
            for (ConsListTab consListTab : ConsListTab.values()) {
                PagerState navigator = this.$navigator;
                // E.g. current page 1 selects only RUNSHEET.
                boolean isSelected = navigator.getCurrentPage() == consListTab.index;
                CoroutineScope scope = this.$scope;
                // Non-short-circuit | makes all three changed() checks run every time; each
                // consumes a composer slot, so skipping one would shift later slots. A new scope
                // instance, navigator or tab rebuilds the action.
                boolean invalid = composeCompanion.changedInstance(scope) | composeCompanion.changed(navigator) | composeCompanion.changed(consListTab.ordinal());
                Object value = composeCompanion.rememberedValue();
                if (invalid || value == Composer.Companion.getEmpty()) {
                    value = new CoroutineAction(scope, navigator, consListTab);
                    composeCompanion.updateRememberedValue(value);
                }
                // Mask 0 leaves ConsTab to compare its own arguments.
                ConsignmentsListScreenKt.ConsTab(isSelected, (Function0) value, (Function2) ComposableLambdaKt.rememberComposableLambda(617500347, true, new TabTitleContent(consListTab), composeCompanion, 54), composeCompanion, 0);
            }
        } else {
            composeCompanion.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
