/*
 * Composable-content callback that shows a waiting-time view for one captured string, casting the
 * first argument to the Composer and ignoring the Integer second one.
 */
package app.functions;

import androidx.compose.runtime.Composer;

import app.consignments.list.ConsignmentStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TagAction implements Function2 {
    public final String f$0;

    public TagAction(String str, int i) {
        this.f$0 = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The value passed to updateChangedFlags is the fixed 7, independent of any constructor
        // argument.
        int $changed = ConsignmentStateKt.updateChangedFlags(7);
        WaitingTimeKt.showWaitingTime(this.f$0, composer, $changed);
        return Unit.INSTANCE;
    }
}
