/*
 * Reducer that returns a copy of ConsignmentDetailState whose static update status is replaced by
 * a new StaticUpdateStatusState. The loading flag, connection, error message, dynamic state and
 * status list are carried over unchanged.
 */
package consignment.detail;

import kotlin.jvm.functions.Function1;

public final class ClearErrorReducer implements Function1 {
    public ClearErrorReducer() {
    }

    @Override
    public final Object invoke(Object it) {
        return ((ConsignmentDetailState) it).copy(((ConsignmentDetailState) it).isLoading(), ((ConsignmentDetailState) it).getConnection(), ((ConsignmentDetailState) it).getNetworkErrorMessage(), new StaticUpdateStatusState(), ((ConsignmentDetailState) it).getDynamicUpdateStatusState(), ((ConsignmentDetailState) it).getFetchStatusStateListState());
    }
}
