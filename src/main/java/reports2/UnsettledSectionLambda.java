package reports2;

import app.consignments.list.ConsignmentStateKt;

import core.Unit;

import functions.Function2;

import runtime.ComposeCompanion;
import runtime.ValueHolder;

/**
 * Recomposes UnsettledSection with the captured count holder. The changed flags always come from
 * 1.
 */
public final class UnsettledSectionLambda implements Function2 {
    public final ValueHolder countState;

    public UnsettledSectionLambda(int i5, ValueHolder valueHolder) {
        this.countState = valueHolder;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ComposeCompanion composer = (ComposeCompanion) obj;
        ((Integer) obj2).intValue();
        ReportsScreenKt.UnsettledSection(this.countState, composer, ConsignmentStateKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
