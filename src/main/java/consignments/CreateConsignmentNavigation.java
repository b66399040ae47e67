/*
 * Returns the shared NavigateToCreateConsignment effect on every call, which lets a caller pass
 * this navigation as a no-argument function.
 */
package consignments;

import app.consignments.list.ConsignmentsListEffect;

import kotlin.jvm.functions.Function0;

public final class CreateConsignmentNavigation implements Function0 {

    @Override // functions.Function0
    public final Object invoke() {
        ConsignmentsListEffect.Navigation.NavigateToCreateConsignment navigateToCreateConsignment = ConsignmentsListEffect.Navigation.NavigateToCreateConsignment.INSTANCE;
        return navigateToCreateConsignment;
    }
}
