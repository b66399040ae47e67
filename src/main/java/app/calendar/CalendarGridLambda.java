/*
 * Holds the modifier, the month and year states and the two range-end states for
 * CalendarScreenKt.CalendarGrid, and calls CalendarGrid with them each time it is invoked with a
 * Composer.
 */
package app.calendar;

import app.consignments.list.ConsignmentStateKt;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CalendarGridLambda implements Function2 {
    public final Modifier modifier;
    public final MutableState monthState;
    public final MutableState rangeEnd;
    public final MutableState rangeStart;
    public final MutableState yearState;

    public CalendarGridLambda(Modifier modifier, MutableState monthState, MutableState yearState, MutableState rangeStart, MutableState rangeEnd, int flags) {
        this.modifier = modifier;
        this.monthState = monthState;
        this.yearState = yearState;
        this.rangeStart = rangeStart;
        this.rangeEnd = rangeEnd;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composeCompanion = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The flags come from a fixed constant, not from the Integer argument or any stored field.
        int updateChangedFlags = ConsignmentStateKt.updateChangedFlags(28087);
        // Arguments go out in the order modifier, month, year, range start, range end, which
        // matches the constructor order.
        CalendarScreenKt.CalendarGrid(this.modifier, this.monthState, this.yearState, this.rangeStart, this.rangeEnd, composeCompanion, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
