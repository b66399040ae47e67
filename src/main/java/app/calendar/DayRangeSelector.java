/*
 * Handles a tap on one day cell by moving a date-range selection held in two shared states. It
 * turns the tapped day, plus the currently shown year and month, into a day number and compares it
 * with the day numbers of the start and end cells. It then writes new CellDateInfo values that
 * record the tapped cell's row and column. The start state must hold a CellDateInfo before the
 * tap.
 */
package app.calendar;

import android.util.Log;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import dateutil.CalendarUtils;

public final class DayRangeSelector implements Function0 {
    public final MutableState yearState;
    public final MutableState monthState;
    public final MutableState startDate;
    public final MutableState endDate;
    public final int cellColumn;
    public final int cellRow;
    public final int day;

    public DayRangeSelector(MutableState startDate, MutableState endDate, MutableState yearState, MutableState monthState, int day, int cellRow, int cellColumn) {
        this.startDate = startDate;
        this.endDate = endDate;
        this.yearState = yearState;
        this.monthState = monthState;
        this.day = day;
        this.cellRow = cellRow;
        this.cellColumn = cellColumn;
    }

    @Override
    public final Object invoke() {
        Object startValue = this.startDate.getValue();
        MutableState end = this.endDate;
        Object endValue = end.getValue();
        // Logs the selection as it was before this tap.
        Log.d("calendar Test", "on day clicked :\n start day : " + startValue + "\n end day " + (": " + endValue));
        // The date comes from the visible year and month states at tap time, not from values
        // captured at construction.
        long dayNumber = CalendarUtils.dayNumber(((Number) this.yearState.getValue()).intValue(), ((Number) this.monthState.getValue()).intValue(), this.day);
        long startDayNumber = ((CellDateInfo) this.startDate.getValue()).toDayNumber();
        MutableState month = this.monthState;
        MutableState year = this.yearState;
        MutableState start = this.startDate;
        int column = this.cellColumn;
        int row = this.cellRow;
        int day = this.day;
        // A day before the start moves the start, a day after the end moves the end;
        // an empty selection or a day inside the range selects just that day.
        if (startDayNumber == 0) {
            CellDateInfo cellDateInfo = new CellDateInfo(day, ((Number) month.getValue()).intValue(), ((Number) year.getValue()).intValue(), row, column);
            start.setValue(cellDateInfo);
            end.setValue(cellDateInfo);
        } else if (dayNumber < ((CellDateInfo) start.getValue()).toDayNumber()) {
            start.setValue(new CellDateInfo(day, ((Number) month.getValue()).intValue(), ((Number) year.getValue()).intValue(), row, column));
        } else if (dayNumber == ((CellDateInfo) start.getValue()).toDayNumber()) {
            start.setValue(new CellDateInfo(day, ((Number) month.getValue()).intValue(), ((Number) year.getValue()).intValue(), row, column));
            end.setValue(new CellDateInfo(day, ((Number) month.getValue()).intValue(), ((Number) year.getValue()).intValue(), row, column));
        } else if (dayNumber <= ((CellDateInfo) end.getValue()).toDayNumber()) {
            start.setValue(new CellDateInfo(day, ((Number) month.getValue()).intValue(), ((Number) year.getValue()).intValue(), row, column));
            end.setValue(new CellDateInfo(day, ((Number) month.getValue()).intValue(), ((Number) year.getValue()).intValue(), row, column));
        } else {
            end.setValue(new CellDateInfo(day, ((Number) month.getValue()).intValue(), ((Number) year.getValue()).intValue(), row, column));
        }
        return Unit.INSTANCE;
    }
}
