/*
 * Reduces a consignments-list state by replacing only its user-enable switch with one holding an
 * empty message, a false second flag and the stored enable value.
 */
package consignments;

import app.consignments.list.ConsignmentsListState;
import app.consignments.list.UserEnableSwitchState;

import kotlin.jvm.functions.Function1;

public final class EnableUserReducer implements Function1 {
    public final boolean enable;

    public EnableUserReducer(boolean z) {
        this.enable = z;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        ConsignmentsListState s = (ConsignmentsListState) obj;
        return s.copy(s.isLoading(), s.getConsList(), s.getError(), s.getCreateConVisible(), new UserEnableSwitchState("", false, this.enable), s.getSubmitLocationEnable(), s.getNetworkError());
    }
}
