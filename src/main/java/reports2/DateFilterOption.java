/*
 * Lists the quick date options in reports, each pairing a label string resource, a function that
 * yields a pair of SelectedDate values, and the DateFilter it stands for.
 */
package reports2;

import app.calendar.DateRanges;

import veldetra.app.driver.R;

import app.di2.SelectedDate;

import kotlin.Pair;

import kotlin.jvm.functions.Function0;

public enum DateFilterOption {
    /**
     * TODAY uses DayRangeProvider kind 0, which returns DateRanges.today() on each call.
     */
    TODAY(R.string.today, new DayRangeProvider(0), DateFilter.TodayFilter.INSTANCE),
    YESTERDAY(R.string.yesterday, () -> DateRanges.yesterday(), DateFilter.YesterdayFilter.INSTANCE);

    public final DateFilter filter;
    public final Function0<Pair<SelectedDate, SelectedDate>> dataSource;
    /**
     * A string resource id for the option's label.
     */
    public final int labelRes;

    DateFilterOption(int i5, Function0<Pair<SelectedDate, SelectedDate>> function0, DateFilter dateFilter) {
        this.labelRes = i5;
        this.dataSource = function0;
        this.filter = dateFilter;
    }

    /** The range this option stands for, computed now (so "today" follows the clock). */
    public final Pair<SelectedDate, SelectedDate> getDateRange() {
        return dataSource.invoke();
    }
}
