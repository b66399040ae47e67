/*
 * Retry callback attached by ErrorWithFieldRetryProvider. Invoking it runs
 * updateFinalStatusesWithOtp again for the captured consignment id and status name, then returns
 * Unit.
 */
package consignment.detail;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FieldRetryAction implements Function0 {
    public final ConsignmentDetailViewModel this$0;
    public final String $consignmentId;
    public final String $statusName;

    public FieldRetryAction(ConsignmentDetailViewModel this$0, String $consignmentId, String $statusName) {
        this.this$0 = this$0;
        this.$consignmentId = $consignmentId;
        this.$statusName = $statusName;
    }

    @Override
    public final Object invoke() {
        this.this$0.updateFinalStatusesWithOtp(this.$consignmentId, this.$statusName);
        return Unit.INSTANCE;
    }
}
