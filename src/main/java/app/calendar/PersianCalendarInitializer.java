/*
 * Resets the calendar state. It sets the visible month and year from the current Persian-calendar
 * date. It then stores one CellDateInfo, built from CalendarUtils' current selection, as both the
 * selected date and today's date.
 */
package app.calendar;

import android.icu.util.Calendar;
import android.icu.util.ULocale;

import app.di2.SelectedDate;

import dateutil.CalendarUtils;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PersianCalendarInitializer implements Function0 {
    public final MutableState monthValue;
    public final MutableState selectedDate;
    public final MutableState todayDate;
    public final MutableState yearValue;

    public PersianCalendarInitializer(MutableState monthValue, MutableState yearValue, MutableState selectedDate, MutableState todayDate) {
        this.monthValue = monthValue;
        this.yearValue = yearValue;
        this.selectedDate = selectedDate;
        this.todayDate = todayDate;
    }

    @Override
    public final Object invoke() {
        // Calendar field 2 is the zero-based month, field 1 the year.
        Calendar monthCalendar = Calendar.getInstance(new ULocale("fa_IR@calendar=persian"));
        // Adding 1 maps the zero-based month into the 1-to-12 range that MonthStepper works with.
        this.monthValue.setValue(Integer.valueOf(monthCalendar.get(2) + 1));
        Calendar yearCalendar = Calendar.getInstance(new ULocale("fa_IR@calendar=persian"));
        this.yearValue.setValue(Integer.valueOf(yearCalendar.get(1)));
        SelectedDate current = (SelectedDate) CalendarUtils.currentSelection().value;
        // Mask 24 sets only bits 8 and 16, so day, month and year are kept while row and column
        // are 0.
        CellDateInfo cellDateInfo = new CellDateInfo(current.day, current.monthOfYear.monthNumber, current.year, 24);
        this.selectedDate.setValue(cellDateInfo);
        this.todayDate.setValue(cellDateInfo);
        return Unit.INSTANCE;
    }
}
