package consignments;

import functions.Function1;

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
        // Shows the response message and sets the switch to the negation of enable.
        return ConsignmentsListState.copy$default((ConsignmentsListState) obj, false, null, false, new UserEnableSwitchState(this.response.message, false, !this.enable), false, null, 111);
    }
}
