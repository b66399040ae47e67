/*
 * Callback used as the retry button of ErrorWithStatusRetryProvider's snackbar. Invoking it
 * resubmits the captured status action, consignment id and status name through submitStatus, then
 * returns Unit. Every tap repeats the same request.
 */
package consignment.detail;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConsignmentStatusRetryAction implements Function0 {
    public final ConsignmentDetailViewModel this$0;
    public final ConsignmentDetailViewModel.StatusAction $status;
    public final String $consignmentId;
    public final String $statusName;

    public ConsignmentStatusRetryAction(ConsignmentDetailViewModel this$0, ConsignmentDetailViewModel.StatusAction $status, String $consignmentId, String $statusName) {
        this.this$0 = this$0;
        this.$status = $status;
        this.$consignmentId = $consignmentId;
        this.$statusName = $statusName;
    }

    @Override
    public final Object invoke() {
        this.this$0.submitStatus(this.$status, this.$consignmentId, this.$statusName);
        return Unit.INSTANCE;
    }
}
