/*
 * Composable content callback with no captured state that renders InactiveWarning using the
 * Composer from p1.
 */
package app.consignment.ui;

import kotlin.Unit;
import app.consignments.list.ConsignmentStateKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/**
 * Has no fields, so every instance behaves the same.
 */
public final class ResultLambda implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        ((Integer) p2).intValue();
        ConsignmentsListScreenKt.InactiveWarning((Composer) p1, ConsignmentStateKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
