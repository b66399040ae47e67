/*
 * Calls ConsignmentKt.ConsignmentSection with the held State and the composer it receives, passing
 * the flags from updateChangedFlags(1), and returns Unit.
 */
package reports2;

import app.consignments.list.ConsignmentStateKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

public final class ConsignmentSectionLambda implements Function2 {
    public final State state;

    public ConsignmentSectionLambda(int i5, State valueHolder) {
        this.state = valueHolder;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be a non-null Integer, because it is unboxed.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        ConsignmentKt.ConsignmentSection(this.state, composer, ConsignmentStateKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
