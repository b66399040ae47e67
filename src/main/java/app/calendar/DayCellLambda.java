/*
 * Replays CalendarScreenKt.SelectedRange for a captured start cell and end cell each time it is
 * invoked with a Composer.
 */
package app.calendar;

import app.consignments.list.ConsignmentStateKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DayCellLambda implements Function2 {
    public final CellDateInfo endCell;
    public final CellDateInfo startCell;

    public DayCellLambda(CellDateInfo startCell, CellDateInfo endCell, int flags) {
        this.startCell = startCell;
        this.endCell = endCell;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composeCompanion = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Flags are always built from the constant 1, whatever the Integer argument holds.
        int updateChangedFlags = ConsignmentStateKt.updateChangedFlags(1);
        // Start goes before end, matching the constructor order.
        CalendarScreenKt.SelectedRange(this.startCell, this.endCell, composeCompanion, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
