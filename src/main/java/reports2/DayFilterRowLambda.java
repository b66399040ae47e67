/*
 * Calls ReportsScreenKt.DateFilterSection with the held selected range, the day-selected and
 * dismiss callbacks and the composer it receives, and returns Unit.
 */
package reports2;

import app.consignments.list.ConsignmentStateKt;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class DayFilterRowLambda implements Function2 {
    public final Function0 onDismiss;
    public final Function1 onDaySelected;
    public final Pair selectedRange;

    /**
     * The constructor takes range, selection callback and dismiss callback, the same order in
     * which DateFilterSection receives them.
     */
    public DayFilterRowLambda(Pair pair, Function1 function1, Function0 function0, int i5) {
        this.selectedRange = pair;
        this.onDaySelected = function1;
        this.onDismiss = function0;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        ReportsScreenKt.DateFilterSection(this.selectedRange, this.onDaySelected, this.onDismiss, composer, ConsignmentStateKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
