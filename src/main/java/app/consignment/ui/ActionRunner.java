package app.consignment.ui;

import app.consignments.list.ConsignmentsListEvent;
import app.consignments.list.ConsignmentsListViewModel;

import j2.r1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * In kind 0 the second object is a flag. In every other kind it is a String passed to a().
 */
public final class ActionRunner implements Function0 {
    public final Object $resumedFlag$inlined;
    // Selects which of the bundled actions runs.
    public final int $kind;
    public final Object $this_apply;

    public ActionRunner(int kind, Object thisApply, Object resumedFlag) {
        this.$kind = kind;
        this.$this_apply = thisApply;
        this.$resumedFlag$inlined = resumedFlag;
    }

    @Override
    public final Object invoke() {
        switch (this.$kind) {
            case 0:
                ConsignmentsListViewModel consignmentsListViewModel = (ConsignmentsListViewModel) this.$this_apply;
                ((r1_2) this.$resumedFlag$inlined).setValue(Boolean.FALSE);
                consignmentsListViewModel.setEvent(ConsignmentsListEvent.OnOpenBarcodeScanner.INSTANCE);
                return Unit.INSTANCE;
            default:
                l7.a_2 connection = ((androidx.room.a_2.a_3) this.$this_apply).a((String) this.$resumedFlag$inlined);
                io.sentry.util.h_2.d(connection, "PRAGMA query_only = 1");
                return connection;
        }
    }
}
