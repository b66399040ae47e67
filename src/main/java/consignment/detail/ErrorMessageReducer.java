/*
 * Reducer that records a request failure as the screen's network error message. The captured
 * RequestException is turned into text by the view model's error mapper and placed in that slot;
 * the loading flag, connection, both update states and the status list are copied unchanged.
 */
package consignment.detail;

import app.domain.result.RequestException;
import kotlin.jvm.functions.Function1;

public final class ErrorMessageReducer implements Function1 {
    public final ConsignmentDetailViewModel this$0;
    public final RequestException $error;

    public ErrorMessageReducer(ConsignmentDetailViewModel $receiver, RequestException $error) {
        this.this$0 = $receiver;
        this.$error = $error;
    }

    @Override
    public final Object invoke(Object it) {
        return ((ConsignmentDetailState) it).copy(((ConsignmentDetailState) it).isLoading(), ((ConsignmentDetailState) it).getConnection(), this.this$0.errorMessageMapper.map(this.$error), ((ConsignmentDetailState) it).getStaticUpdateStatusState(), ((ConsignmentDetailState) it).getDynamicUpdateStatusState(), ((ConsignmentDetailState) it).getFetchStatusStateListState());
    }
}
