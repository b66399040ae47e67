/*
 * Composable content lambda that redraws ConsignmentsListScreenKt.LocationPermissionPrompt with
 * the captured first-use flag.
 */
package app.consignment.ui;

import app.consignments.list.ConsignmentStateKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FlagsContent implements Function2 {
    public final boolean $isFirstUse;
    public final int $flags;

    public FlagsContent(boolean isFirstUse, int flags) {
        this.$isFirstUse = isFirstUse;
        this.$flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composeCompanion = (Composer) obj;
        ((Integer) obj2).intValue();
        // Sets bit 1 in the captured flags before ConsignmentStateKt.updateChangedFlags; flags 0
        // become 1, flags 4 become 5.
        int changed = ConsignmentStateKt.updateChangedFlags(this.$flags | 1);
        ConsignmentsListScreenKt.LocationPermissionPrompt(this.$isFirstUse, composeCompanion, changed);
        return Unit.INSTANCE;
    }
}
