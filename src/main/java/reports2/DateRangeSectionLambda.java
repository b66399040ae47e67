/*
 * Calls ReportsScreenKt.DateSection with the held selected range, the click callback and the
 * composer it receives, passing the flags from updateChangedFlags(1), and returns Unit.
 */
package reports2;

import app.consignments.list.ConsignmentStateKt;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class DateRangeSectionLambda implements Function2 {
    public final Pair selectedRange;
    public final Function0 onClick;

    public DateRangeSectionLambda(Pair pair, Function0 function0, int i5) {
        this.selectedRange = pair;
        this.onClick = function0;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be a non-null Integer, because it is unboxed.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        ReportsScreenKt.DateSection(this.selectedRange, this.onClick, composer, ConsignmentStateKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
