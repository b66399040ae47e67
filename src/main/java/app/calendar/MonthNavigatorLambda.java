/*
 * Replays CalendarScreenKt.MonthNavigator for a captured direction and the shared month and year
 * states, so the navigator can be recomposed with the same inputs.
 */
package app.calendar;

import app.consignments.list.ConsignmentStateKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MonthNavigatorLambda implements Function2 {
    public final int changedFlags;
    public final NavDirection direction;
    public final MutableState month;
    public final MutableState year;

    public MonthNavigatorLambda(NavDirection direction, MutableState month, MutableState year, int changedFlags) {
        this.direction = direction;
        this.month = month;
        this.year = year;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composeCompanion = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 1 is set on the caller's stored flags before they go to updateChangedFlags.
        int updateChangedFlags = ConsignmentStateKt.updateChangedFlags(this.changedFlags | 1);
        CalendarScreenKt.MonthNavigator(this.direction, this.month, this.year, composeCompanion, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
