package consignments;

import app.util.EmptyList;

import functions.Function1;

public final class ClearConsignmentsReducer implements Function1 {

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        // Mask 124 leaves bits 0 and 1 clear. Only the first flag and the list, now empty, are
        // applied, and the other fields are kept.
        return ConsignmentsListState.copy$default((ConsignmentsListState) obj, false, EmptyList.INSTANCE, false, null, false, null, 124);
    }
}
