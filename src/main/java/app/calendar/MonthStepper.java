/*
 * Steps the shared month and year states by one month in the captured direction and wraps across
 * year boundaries.
 */
package app.calendar;

import androidx.compose.runtime.MutableState;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MonthStepper implements Function0 {
    public final NavDirection direction;
    public final MutableState month;
    public final MutableState year;

    public MonthStepper(NavDirection direction, MutableState month, MutableState year) {
        this.direction = direction;
        this.month = month;
        this.year = year;
    }

    @Override
    public final Object invoke() {
        int ordinal = this.direction.ordinal();
        MutableState year = this.year;
        MutableState month = this.month;
        // The first direction steps to the next month, the second to the previous one.
        if (ordinal == 0) {
            // Example: month 12 of year Y becomes month 1 of year Y+1, while months below 12 just
            // increase and the year stays the same.
            if (((Number) month.getValue()).intValue() < 12) {
                month.setValue(Integer.valueOf(((Number) month.getValue()).intValue() + 1));
            } else {
                month.setValue(1);
                year.setValue(Integer.valueOf(((Number) year.getValue()).intValue() + 1));
            }
        } else if (ordinal == 1) {
            // Example: month 1 of year Y becomes month 12 of year Y-1, while months above 1 just
            // decrease.
            if (((Number) month.getValue()).intValue() > 1) {
                month.setValue(Integer.valueOf(((Number) month.getValue()).intValue() - 1));
            } else {
                month.setValue(12);
                year.setValue(Integer.valueOf(((Number) year.getValue()).intValue() - 1));
            }
        } else {
            // A NavDirection with an ordinal other than 0 or 1 fails here without touching either
            // state.
            throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}
