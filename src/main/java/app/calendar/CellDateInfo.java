/*
 * Value type for one calendar day shown in a grid cell: the day, month and year, plus the row and
 * column of the cell that shows it. Equality, hashing and the text form all use the same five
 * fields, so two cells for the same date at different positions are unequal. toDayNumber turns the
 * date part into a single number through CalendarUtils, which DayRangeSelector uses to order
 * dates.
 */
package app.calendar;

import dateutil.CalendarUtils;

public final class CellDateInfo {
    public final int cellRow;
    public final int cellColumn;
    public final int monthOfYear;
    public final int dayOfMonth;
    public final int year;

    /**
     * Mask 31 has bits 1, 2 and 4 set, so day, month and year all become 0, and row and column are
     * 0 as well, which leaves every field zero.
     */
    public CellDateInfo() {
        this(0, 0, 0, 31);
    }

    /**
     * Row and column are ignored here, so the same date at two positions gives the same number.
     */
    public final long toDayNumber() {
        return CalendarUtils.dayNumber(this.year, this.monthOfYear, this.dayOfMonth);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof CellDateInfo)) {
            return false;
        } else {
            final CellDateInfo cellDateInfo = (CellDateInfo) object;
            if (this.dayOfMonth != cellDateInfo.dayOfMonth) {
                return false;
            } else if (this.monthOfYear != cellDateInfo.monthOfYear) {
                return false;
            } else if (this.year != cellDateInfo.year) {
                return false;
            } else if (this.cellRow != cellDateInfo.cellRow) {
                return false;
            } else {
                return this.cellColumn == cellDateInfo.cellColumn;
            }
        }
    }

    @Override
    public final int hashCode() {
        int hc = Integer.hashCode(this.dayOfMonth);
        hc = hc * 31 + Integer.hashCode(this.monthOfYear);
        hc = hc * 31 + Integer.hashCode(this.year);
        hc = hc * 31 + Integer.hashCode(this.cellRow);
        return hc * 31 + Integer.hashCode(this.cellColumn);
    }

    @Override
    public final String toString() {
        final StringBuilder result = new StringBuilder("CellDateInfo(dayOfMonth=");
        result.append(this.dayOfMonth);
        result.append(", monthOfYear=");
        result.append(this.monthOfYear);
        result.append(", year=");
        result.append(this.year);
        result.append(", cellRow=");
        result.append(this.cellRow);
        result.append(", cellColumn=");
        result.append(this.cellColumn);
        result.append(")");
        return result.toString();
    }

    public CellDateInfo(int dayOfMonth, int monthOfYear, int year, int cellRow, int cellColumn) {
        this.dayOfMonth = dayOfMonth;
        this.monthOfYear = monthOfYear;
        this.year = year;
        this.cellRow = cellRow;
        this.cellColumn = cellColumn;
    }

    // Set bits in mask replace the matching argument with 0; row and column are always 0.
    public CellDateInfo(int dayOfMonth, int monthOfYear, int year, int mask) {
        this(
                (mask & 1) != 0 ? 0 : dayOfMonth,
                (mask & 2) != 0 ? 0 : monthOfYear,
                (mask & 4) != 0 ? 0 : year,
                0,
                0
        );
    }
}
