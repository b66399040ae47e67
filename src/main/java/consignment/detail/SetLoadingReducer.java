/*
 * Marks the screen as loading. It returns a state copy with the loading flag set to true and the
 * network error message cleared to null, keeping the other fields.
 */
package consignment.detail;

import kotlin.jvm.functions.Function1;

public final class SetLoadingReducer implements Function1 {
    public SetLoadingReducer() {
    }

    @Override
    public final Object invoke(Object it) {
        return ((ConsignmentDetailState) it).copy(true, ((ConsignmentDetailState) it).getConnection(), null, ((ConsignmentDetailState) it).getStaticUpdateStatusState(), ((ConsignmentDetailState) it).getDynamicUpdateStatusState(), ((ConsignmentDetailState) it).getFetchStatusStateListState());
    }
}
