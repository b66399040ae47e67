package consignment.detail;

import kotlin.jvm.functions.Function1;

public final class ClearErrorReducer implements Function1 {
    public ClearErrorReducer() {
    }

    @Override
    public final Object invoke(Object it) {
        // Only the status-update state is replaced with a fresh one; every other field is kept.
        return ConsignmentDetailState.copy$default((ConsignmentDetailState) it, false, null, null, new StaticUpdateStatusState(false, 6), null, null, 55);
    }
}
