/*
 * Calls ReportsScreenKt.DayFilterButtonUi with the held filter, option and selection callback plus
 * the composer it receives, and returns Unit.
 */
package reports2;

import app.consignments.list.ConsignmentStateKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class DayButtonLambda implements Function2 {
    public final DateFilter filter;
    public final DateFilterOption option;
    public final Function1 onSelect;
    public final int changed;

    public DayButtonLambda(DateFilter dateFilter, DateFilterOption dateFilterOption, Function1 function1, int i5) {
        this.filter = dateFilter;
        this.option = dateFilterOption;
        this.onSelect = function1;
        // Unlike the other composable lambdas here, this value is kept and ORed with 1 before
        // updateChangedFlags; for example, 6 becomes 6 | 1 = 7.
        this.changed = i5;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        ReportsScreenKt.DayFilterButtonUi(this.filter, this.option, this.onSelect, composer, ConsignmentStateKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
