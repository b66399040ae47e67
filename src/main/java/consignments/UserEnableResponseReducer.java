/*
 * Reduces a consignments-list state after an enable or disable response, putting the response
 * message into the user-enable switch and setting its flag opposite to the stored enable value.
 */
package consignments;

import app.consignments.list.ConsignmentsListState;
import app.consignments.list.UserEnableSwitchState;

import kotlin.jvm.functions.Function1;

import app.model2.DisableEnableResponse2;

public final class UserEnableResponseReducer implements Function1 {
    public final boolean enable;
    public final DisableEnableResponse2 response;

    public UserEnableResponseReducer(DisableEnableResponse2 disableEnableResponse2, boolean z) {
        this.response = disableEnableResponse2;
        this.enable = z;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        ConsignmentsListState s = (ConsignmentsListState) obj;
        // Example: enable true gives a switch flag of false, and enable false gives true.
        return s.copy(s.isLoading(), s.getConsList(), s.getError(), s.getCreateConVisible(), new UserEnableSwitchState(this.response.getMessage(), false, !this.enable), s.getSubmitLocationEnable(), s.getNetworkError());
    }
}
