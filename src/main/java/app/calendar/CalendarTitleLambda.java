/*
 * Replays CalendarScreenKt.CalendarTitle with a captured cell box size, the month and year states,
 * and the start and end selection states each time it is invoked with a Composer.
 */
package app.calendar;

import app.consignments.list.ConsignmentStateKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CalendarTitleLambda implements Function2 {
    public final DayCellBoxSize boxSize;
    public final MutableState endState;
    public final MutableState monthState;
    public final MutableState startState;
    public final MutableState yearState;

    public CalendarTitleLambda(DayCellBoxSize boxSize, MutableState monthState, MutableState yearState, MutableState startState, MutableState endState, int flags) {
        this.boxSize = boxSize;
        this.monthState = monthState;
        this.yearState = yearState;
        this.startState = startState;
        this.endState = endState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composeCompanion = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // A fixed constant, not the Integer argument or a stored field, is the input to
        // updateChangedFlags.
        int updateChangedFlags = ConsignmentStateKt.updateChangedFlags(28081);
        // The start and end states are passed in that order after month and year, the same order
        // the constructor takes them.
        CalendarScreenKt.CalendarTitle(this.boxSize, this.monthState, this.yearState, this.startState, this.endState, composeCompanion, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
