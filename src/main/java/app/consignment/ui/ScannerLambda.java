/*
 * Composable content callback that renders ConsignmentIdentifiers for a consignment fixed at
 * construction.
 */
package app.consignment.ui;

import kotlin.Unit;
import app.consignment.model.ConModel;
import app.consignments.list.ConsignmentStateKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class ScannerLambda implements Function2 {
    /**
     * Flags supplied by the caller. invoke ORs in 1 before passing them on, so a stored 6 is sent
     * as 7.
     */
    public final int changed;
    public final ConModel consignment;

    public ScannerLambda(ConModel conModel, int changed) {
        this.consignment = conModel;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        ConModel conModel = this.consignment;
        ((Integer) p2).intValue();
        ConsignmentScreens.ConsignmentIdentifiers(conModel, (Composer) p1, ConsignmentStateKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
