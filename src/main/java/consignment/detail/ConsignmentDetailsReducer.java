/*
 * Reducer that copies a fetched status list response into the screen state. The response's result
 * flag, message and status list become a new FetchStatusListState, and all other state fields are
 * kept.
 */
package consignment.detail;

import app.status2.FetchStatusListResponseModel;
import kotlin.jvm.functions.Function1;

public final class ConsignmentDetailsReducer implements Function1 {
    public final FetchStatusListResponseModel $result;

    public ConsignmentDetailsReducer(FetchStatusListResponseModel $result) {
        this.$result = $result;
    }

    @Override
    public final Object invoke(Object it) {
        FetchStatusListResponseModel res = this.$result;
        // The response is captured at construction, so each invocation applies the values from
        // that one fetch, whenever the reducer runs.
        FetchStatusListState statusListState = new FetchStatusListState(res.getResult(), res.getMessage(), res.getStatusList());
        return ((ConsignmentDetailState) it).copy(((ConsignmentDetailState) it).isLoading(), ((ConsignmentDetailState) it).getConnection(), ((ConsignmentDetailState) it).getNetworkErrorMessage(), ((ConsignmentDetailState) it).getStaticUpdateStatusState(), ((ConsignmentDetailState) it).getDynamicUpdateStatusState(), statusListState);
    }
}
