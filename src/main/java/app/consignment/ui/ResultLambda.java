package app.consignment.ui;

import al.Unit;
import app.consignments.list.ConsignmentStateKt;
import j2.j_2;
import pl.Function2;

public final class ResultLambda implements Function2 {
    @Override // pl.Function2
    public final Object invoke(Object p1, Object p2) {
        ((Integer) p2).intValue();
        ConsignmentsListScreenKt.InactiveWarning(ConsignmentStateKt.updateChangedFlags(1), (j_2) p1);
        return Unit.INSTANCE;
    }
}
