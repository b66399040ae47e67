package reports2;

import app.consignments.list.ConsignmentStateKt;

import core.Pair;
import core.Unit;

import functions.Function0;
import functions.Function1;
import functions.Function2;

import runtime.ComposeCompanion;

/**
 * Recomposes DayFilterRow. Note the flags come first and the callbacks last, in a different order
 * from the other sections.
 */
public final class DayFilterRowLambda implements Function2 {
    public final Function0 onDismiss;
    public final Function1 onDaySelected;
    public final Pair selectedRange;

    public DayFilterRowLambda(Pair pair, Function1 function1, Function0 function0, int i5) {
        this.selectedRange = pair;
        this.onDaySelected = function1;
        this.onDismiss = function0;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ComposeCompanion composer = (ComposeCompanion) obj;
        ((Integer) obj2).intValue();
        // onDismiss is passed before onDaySelected. Keep this order when changing the signature.
        ReportsScreenKt.DayFilterRow(ConsignmentStateKt.updateChangedFlags(1), this.selectedRange, composer, this.onDismiss, this.onDaySelected);
        return Unit.INSTANCE;
    }
}
