/*
 * Composable content callback holding one captured value whose type depends on variant. Variant 0
 * treats it as the consignments list view model and renders SearchBar; any other variant treats it
 * as a Modifier and renders Loading.
 */
package app.consignment.ui;

import kotlin.Unit;
import androidx.compose.ui.Modifier;
import app.consignments.list.ConsignmentStateKt;
import app.consignments.list.ConsignmentsListViewModel;
import app.util.LoadingKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class ModifierLambda implements Function2 {
    public final int variant;
    /**
     * Typed as Object so one class can hold either value. A value that does not match variant
     * throws ClassCastException in invoke.
     */
    public final Object captured;

    public ModifierLambda(Object value, int flags, int variant) {
        this.variant = variant;
        this.captured = value;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.variant) {
            case 0:
                ConsignmentsListViewModel consignmentsListViewModel = (ConsignmentsListViewModel) this.captured;
                ((Integer) p2).intValue();
                ConsignmentsListScreenKt.SearchBar(consignmentsListViewModel, (Composer) p1, ConsignmentStateKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Modifier modifier = (Modifier) this.captured;
                ((Integer) p2).intValue();
                LoadingKt.Loading(modifier, (Composer) p1, ConsignmentStateKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
