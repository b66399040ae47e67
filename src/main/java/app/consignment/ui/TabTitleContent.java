/*
 * Composable title slot for one tab: it draws TabTitle for the captured ConsListTab, and
 * TabsContent builds one per tab.
 */
package app.consignment.ui;



import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;


public final class TabTitleContent implements Function2 {
    public final ConsListTab $tab;

    public TabTitleContent(ConsListTab tab) {
        this.$tab = tab;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composeCompanion = (Composer) obj;
        int intValue = (Integer) obj2;
        // When the low mask bits are 2, a skipping composer jumps to the group end instead of
        // redrawing.
        if (composeCompanion.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            ConsignmentsListScreenKt.TabTitle(this.$tab, composeCompanion, 0);
        } else {
            composeCompanion.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
