/*
 * Reports the current range selection to a callback as a Pair of SelectedDate values. For the
 * start state and then the end state, it scans PersianMonth for the constant whose month number
 * equals the cell's month. It then builds a SelectedDate from the cell's year, that month and the
 * cell's day. The callback fires only after both lookups succeed.
 */
package app.calendar;

import app.di2.SelectedDate;
import app.month.PersianMonth;

import androidx.compose.runtime.MutableState;

import java.util.NoSuchElementException;

import kotlin.Unit;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SelectionRangeUpdater implements Function0 {
    public final MutableState endState;
    public final Function1 onRangeSelected;
    public final MutableState startState;

    public SelectionRangeUpdater(MutableState startState, MutableState endState, Function1 onRangeSelected) {
        this.startState = startState;
        this.endState = endState;
        this.onRangeSelected = onRangeSelected;
    }

    @Override
    public final Object invoke() {
        PersianMonth[] values = PersianMonth.values();
        SelectedDate startDate = null;
        int endIndex = 0;
        int startIndex = 0;
        while (true) {
            if (startIndex < values.length) {
                PersianMonth persianMonth = values[startIndex];
                MutableState start = this.startState;
                // The start state is read fresh on each pass and must hold a CellDateInfo.
                if (persianMonth.monthNumber == ((CellDateInfo) start.getValue()).monthOfYear) {
                    // The trailing 8 and 0 are passed unchanged to the SelectedDate constructor
                    // and are the same for start and end.
                    startDate = new SelectedDate(((CellDateInfo) start.getValue()).year, persianMonth, ((CellDateInfo) start.getValue()).dayOfMonth, 8, 0);
                    break;
                }
                startIndex++;
            } else {
                // A start month that no PersianMonth carries throws here, so the end is never
                // checked and the callback never runs.
                throw new NoSuchElementException("Array contains no element matching the predicate.");
            }
        }
        SelectedDate endDate = null;
        PersianMonth[] endValues = PersianMonth.values();
        int length = endValues.length;
        while (true) {
            if (endIndex < length) {
                PersianMonth endMonth = endValues[endIndex];
                MutableState end = this.endState;
                if (endMonth.monthNumber == ((CellDateInfo) end.getValue()).monthOfYear) {
                    endDate = new SelectedDate(((CellDateInfo) end.getValue()).year, endMonth, ((CellDateInfo) end.getValue()).dayOfMonth, 8, 0);
                    break;
                }
                endIndex++;
            } else {
                throw new NoSuchElementException("Array contains no element matching the predicate.");
            }
        }
        // Start comes first in the Pair and end second.
        this.onRangeSelected.invoke(new Pair(startDate, endDate));
        return Unit.INSTANCE;
    }
}
