/*
 * Captures every argument of CalendarScreenKt.CalendarContent so the call can be replayed later as
 * a two-argument function that takes a Composer and an Integer. Each invoke passes the nine
 * captured values unchanged, in the order the constructor received them, along with the supplied
 * Composer and flags derived from the stored changed flags.
 */
package app.calendar;

import app.consignments.list.ConsignmentStateKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CalendarContentLambda implements Function2 {
    public final int $columns;
    public final DayCellBoxSize boxSize;
    public final MutableState monthState;
    public final MutableState rangeState;
    public final MutableState selectedState;
    public final int spacing;
    public final MutableState yearState;
    public final int index;
    public final int changedFlags;

    public CalendarContentLambda(DayCellBoxSize boxSize, int spacing, int columns, MutableState monthState, MutableState yearState, MutableState selectedState, MutableState rangeState, int index, int changedFlags) {
        this.boxSize = boxSize;
        this.spacing = spacing;
        this.$columns = columns;
        this.monthState = monthState;
        this.yearState = yearState;
        this.selectedState = selectedState;
        this.rangeState = rangeState;
        this.index = index;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composeCompanion = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 1 is set on the stored flags before they are handed to updateChangedFlags.
        int updateChangedFlags = ConsignmentStateKt.updateChangedFlags(this.changedFlags | 1);
        CalendarScreenKt.CalendarContent(this.boxSize, this.spacing, this.$columns, this.monthState, this.yearState, this.selectedState, this.rangeState, this.index, composeCompanion, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
