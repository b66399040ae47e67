/*
 * Builds a consignment-level error snackbar from a message that is already formed, so no error
 * mapping happens here. Its retry button reruns updateFinalStatusesWithOtp for the captured
 * consignment id and status name.
 */
package consignment.detail;

import app.resources.StringResourceProvider;
import app.snackbar.MessageContent;
import veldetra.app.driver.R;
import kotlin.jvm.functions.Function0;

public final class ErrorWithFieldRetryProvider implements Function0 {
    public final String $message;
    public final ConsignmentDetailViewModel this$0;
    public final String $consignmentId;
    public final String $statusName;

    public ErrorWithFieldRetryProvider(String $message, ConsignmentDetailViewModel this$0, String $consignmentId, String $statusName) {
        this.$message = $message;
        this.this$0 = this$0;
        this.$consignmentId = $consignmentId;
        this.$statusName = $statusName;
    }

    @Override
    public final Object invoke() {
        MessageContent kind = MessageContent.Error;
        ConsignmentDetailViewModel viewModel = this.this$0;
        String retryTitle = StringResourceProvider.getString(viewModel.fetchStringResource, R.string.retry);
        String consignmentId = this.$consignmentId;
        String statusName = this.$statusName;
        // This yields a ConsignmentEffect.ShowSnackBar rather than a UiEffect. The retry title is
        // resolved each time invoke runs.
        return new ScreenEffect.ConsignmentEffect.ShowSnackBar(this.$message, kind, retryTitle, new FieldRetryAction(viewModel, consignmentId, statusName));
    }
}
