/*
 * Reduces a consignments-list state to one that is no longer loading and holds an empty
 * consignment list, with all other fields kept.
 */
package consignments;

import app.consignments.list.ConsignmentsListState;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

public final class ClearConsignmentsReducer implements Function1 {

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        ConsignmentsListState s = (ConsignmentsListState) obj;
        // The first two copy arguments are the loading flag and the list; the remaining five are
        // taken from the old state.
        return s.copy(false, CollectionsKt.emptyList(), s.getError(), s.getCreateConVisible(), s.getUserEnableState(), s.getSubmitLocationEnable(), s.getNetworkError());
    }
}
