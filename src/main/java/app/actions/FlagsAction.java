/*
 * Composable-content callback that draws a toggle from two captured booleans and a one-argument
 * callback, ignoring the Integer argument it is invoked with.
 */
package app.actions;

import androidx.compose.runtime.Composer;

import app.consignments.list.ConsignmentStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FlagsAction implements Function2 {

    public final boolean f$0;
    public final Function1 f$1;
    public final boolean f$2;
    public final int f$3;

    /**
     * The int arrives first but is stored last, in f$3; z goes to f$0 and z2 to f$2.
     */
    public FlagsAction(int i, Function1 function1, boolean z, boolean z2) {
        this.f$0 = z;
        this.f$1 = function1;
        this.f$2 = z2;
        this.f$3 = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Sets the lowest bit of f$3 before conversion, e.g. 2 becomes 3.
        int $changed = ConsignmentStateKt.updateChangedFlags(1 | this.f$3);
        ToggleSwitchKt.showToggle(this.f$0, this.f$1, this.f$2, composer, $changed);
        return Unit.INSTANCE;
    }
}
