/*
 * Replays CalendarScreenKt.WeightedCell with a captured layout weight element and cell box size
 * each time it is invoked with a Composer.
 */
package app.calendar;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.consignments.list.ConsignmentStateKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WeightLambda implements Function2 {
    public final DayCellBoxSize boxSize;
    public final LayoutWeightElement weight;

    public WeightLambda(LayoutWeightElement weight, DayCellBoxSize boxSize, int flags) {
        this.weight = weight;
        this.boxSize = boxSize;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composeCompanion = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Flags are built from the constant 1, not from the Integer argument.
        int updateChangedFlags = ConsignmentStateKt.updateChangedFlags(1);
        // Weight goes first and box size second, the order the constructor takes them.
        CalendarScreenKt.WeightedCell(this.weight, this.boxSize, composeCompanion, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
