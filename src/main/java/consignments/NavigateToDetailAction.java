/*
 * Produces a navigation effect to the detail screen for the consignment carried by a held
 * selection event.
 */
package consignments;

import app.consignments.list.ConsignmentsListEffect;
import app.consignments.list.ConsignmentsListEvent;

import kotlin.jvm.functions.Function0;

public final class NavigateToDetailAction implements Function0 {
    public final ConsignmentsListEvent event;

    public NavigateToDetailAction(ConsignmentsListEvent consignmentsListEvent) {
        this.event = consignmentsListEvent;
    }

    @Override // functions.Function0
    public final Object invoke() {
        // The event must be an OnConsignmentSelect; any other event type makes this cast throw
        // ClassCastException.
        return new ConsignmentsListEffect.Navigation.NavigateToConsignmentDetail(((ConsignmentsListEvent.OnConsignmentSelect) this.event).getConsignment());
    }
}
