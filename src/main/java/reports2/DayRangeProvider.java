/*
 * Supplies a date range by kind: kind 0 returns DateRanges.today() on each call, and any other
 * kind returns RangeDefaults.none.
 */
package reports2;

import app.calendar.DateRanges;

import kotlin.jvm.functions.Function0;

import ranges.RangeDefaults;

public final class DayRangeProvider implements Function0 {
    public final int kind;

    public DayRangeProvider(int i5) {
        this.kind = i5;
    }

    @Override // functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return DateRanges.today();
            default:
                return RangeDefaults.none;
        }
    }
}
