/*
 * When invoked, computes the option's date range fresh from its dataSource, passes the pair to the
 * selection callback, and returns Unit.
 */
package reports2;

import app.di2.SelectedDate;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DateFilterSelection implements Function0 {
    public final DateFilterOption option;
    public final Function1 onFilterSelected;

    public DateFilterSelection(DateFilterOption dateFilterOption, Function1 function1) {
        this.option = dateFilterOption;
        this.onFilterSelected = function1;
    }

    @Override // functions.Function0
    public final Object invoke() {
        Pair<SelectedDate, SelectedDate> filter;
        // Reads dataSource directly, which gives the same pair the option's getDateRange would
        // return.
        Function0<Pair<SelectedDate, SelectedDate>> function0 = this.option.dataSource;
        filter = function0.invoke();
        this.onFilterSelected.invoke(filter);
        return Unit.INSTANCE;
    }
}
