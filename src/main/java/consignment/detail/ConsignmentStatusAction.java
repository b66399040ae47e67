/*
 * Callback used as the retry button of ErrorStateWithStatusRetryProvider's snackbar. Invoking it
 * calls submitStatus again with the captured status action, consignment id and status name, then
 * returns Unit. Each retry therefore repeats the exact request.
 */
package consignment.detail;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConsignmentStatusAction implements Function0 {
    public final ConsignmentDetailViewModel this$0;
    public final ConsignmentDetailViewModel.StatusAction $status;
    public final String $consignmentId;
    public final String $statusName;

    public ConsignmentStatusAction(ConsignmentDetailViewModel this$0, ConsignmentDetailViewModel.StatusAction $status, String $consignmentId, String $statusName) {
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
