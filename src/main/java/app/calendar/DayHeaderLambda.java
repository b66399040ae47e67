/*
 * Replays CalendarScreenKt.DayHeader for one captured CellDateInfo and carries the caller's
 * changed flags into each call.
 */
package app.calendar;

import app.consignments.list.ConsignmentStateKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DayHeaderLambda implements Function2 {
    public final int changedFlags;
    public final CellDateInfo date;

    public DayHeaderLambda(CellDateInfo date, int changedFlags) {
        this.date = date;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composeCompanion = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // updateChangedFlags receives the stored flags with bit 1 set.
        int updateChangedFlags = ConsignmentStateKt.updateChangedFlags(this.changedFlags | 1);
        CalendarScreenKt.DayHeader(this.date, composeCompanion, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
