package consignments;

import functions.Function1;

public final class EnableUserReducer implements Function1 {
    public final boolean enable;

    public EnableUserReducer(boolean z) {
        this.enable = z;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        // Replaces the switch state with an empty message, not loading, and the requested enable
        // value.
        return ConsignmentsListState.copy$default((ConsignmentsListState) obj, false, null, false, new UserEnableSwitchState("", false, this.enable), false, null, 111);
    }
}
