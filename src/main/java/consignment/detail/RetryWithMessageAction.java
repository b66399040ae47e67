/*
 * Retry callback that calls fetchCn on the view model with the captured string. The network and
 * API error providers pass the consignment id into this slot.
 */
package consignment.detail;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RetryWithMessageAction implements Function0 {
    public final ConsignmentDetailViewModel this$0;
    public final String $message;

    public RetryWithMessageAction(ConsignmentDetailViewModel this$0, String $message) {
        this.this$0 = this$0;
        this.$message = $message;
    }

    @Override
    public final Object invoke() {
        this.this$0.fetchCn(this.$message);
        return Unit.INSTANCE;
    }
}
