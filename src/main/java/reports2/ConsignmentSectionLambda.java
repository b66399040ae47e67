package reports2;

import app.consignments.list.ConsignmentStateKt;

import core.Unit;

import functions.Function2;

import runtime.ComposeCompanion;
import runtime.ValueHolder;

/**
 * Recomposes ConsignmentSection with the captured state holder. The changed flags always come from
 * 1.
 */
public final class ConsignmentSectionLambda implements Function2 {
    public final ValueHolder state;

    public ConsignmentSectionLambda(int i5, ValueHolder valueHolder) {
        this.state = valueHolder;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ComposeCompanion composer = (ComposeCompanion) obj;
        ((Integer) obj2).intValue();
        ConsignmentKt.ConsignmentSection(this.state, composer, ConsignmentStateKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
