/*
 * Composable content callback that renders ActionButtons with three captured zero-argument
 * actions, in the order they were given to the constructor.
 */
package app.consignment.ui;

import kotlin.Unit;
import app.consignments.list.ConsignmentStateKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CallbackLambda implements Function2 {
    public final Function0 first;
    public final Function0 second;
    public final Function0 third;

    public CallbackLambda(Function0 first, Function0 second, Function0 third, int flags) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        ((Integer) p2).intValue();
        // The Composer arrives as p1, and the three callbacks are the same instances on every call
        // because the fields are final.
        ConsignmentsListScreenKt.ActionButtons(this.first, this.second, this.third, (Composer) p1, ConsignmentStateKt.updateChangedFlags(385));
        return Unit.INSTANCE;
    }
}
