package app.consignment.ui;

import app.ui.w8_2;

import j2.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Builds one tab per ConsListTab, in declaration order.
 */
public final class TabsContent implements Function2 {
    public final hg.p_2 $navigator;
    public final CoroutineScope $scope;

    public TabsContent(hg.p_2 navigator, CoroutineScope scope) {
        this.$navigator = navigator;
        this.$scope = scope;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        j_2 composeCompanion = (j_2) obj;
        int intValue = (Integer) obj2;
        if (composeCompanion.B(intValue & 1, (intValue & 3) != 2)) {
            for (ConsListTab consListTab : ConsListTab.values()) {
                hg.p_2 navigator = this.$navigator;
                // A tab is selected when the navigator's index equals that tab's index.
                boolean isSelected = navigator.i() == consListTab.index;
                CoroutineScope scope = this.$scope;
                // The checks are joined with | rather than ||, so all three run even when an
                // earlier one is already true.
                boolean invalid = composeCompanion.l(scope) | composeCompanion.L(navigator) | composeCompanion.i(consListTab.ordinal());
                Object value = composeCompanion.g();
                // A new CoroutineAction is built only when one of the inputs changed or nothing is
                // stored yet. Otherwise the stored one is reused.
                if (invalid || value == j_2.a_2.a) {
                    value = new CoroutineAction(scope, navigator, consListTab);
                    composeCompanion.D(value);
                }
                w8_2.b(isSelected, (Function0) value, null, false, r2.e_2.b(617500347, new TabTitleContent(consListTab), composeCompanion), 0L, 0L, composeCompanion, 24576);
            }
        } else {
            composeCompanion.v();
        }
        return Unit.INSTANCE;
    }
}
