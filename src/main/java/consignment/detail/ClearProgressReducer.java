/*
 * Reducer that returns a copy of ConsignmentDetailState with a new StaticUpdateStatusState and
 * every other field carried over. UpdateStaticStatusesContinuation applies it on Success, before
 * the fetched status list is stored.
 */
package consignment.detail;

import kotlin.jvm.functions.Function1;

public final class ClearProgressReducer implements Function1 {
    public ClearProgressReducer() {
    }

    @Override
    public final Object invoke(Object it) {
        return ((ConsignmentDetailState) it).copy(((ConsignmentDetailState) it).isLoading(), ((ConsignmentDetailState) it).getConnection(), ((ConsignmentDetailState) it).getNetworkErrorMessage(), new StaticUpdateStatusState(), ((ConsignmentDetailState) it).getDynamicUpdateStatusState(), ((ConsignmentDetailState) it).getFetchStatusStateListState());
    }
}
