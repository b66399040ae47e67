/*
 * Zero-argument callback that clears the consignments list search. Variant 0 empties the stored
 * query and then sends an OnSearchConQueryChange event carrying the empty string.
 */
package app.consignment.ui;

import kotlin.Unit;
import app.consignments.list.ConsignmentsListEvent;
import app.consignments.list.ConsignmentsListViewModel;
import kotlin.jvm.functions.Function0;

public final class ClearLambda implements Function0 {
    public final int variant;
    public final Object target;

    /**
     * Only variant 0 is usable; any other value makes invoke throw IllegalStateException.
     */
    public ClearLambda(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.variant;
        Object target = this.target;
        switch (i) {
            case 0:
                ConsignmentsListViewModel consignmentsListViewModel = (ConsignmentsListViewModel) target;
                consignmentsListViewModel.setQuery("");
                consignmentsListViewModel.onEvent(new ConsignmentsListEvent.OnSearchConQueryChange(""));
                return Unit.INSTANCE;
            default:
                // Other variants were a coil lambda R8 merged here; coil runs its own.
                throw new IllegalStateException("ClearLambda variant " + i);
        }
    }
}
