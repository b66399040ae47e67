/*
 * Builds an error snackbar effect from ready-made text, used when the failure message is already
 * known rather than derived from a RequestException. Its retry button wraps the captured status
 * action, consignment id and status name in a ConsignmentStatusRetryAction, which resubmits that
 * same status through submitStatus.
 */
package consignment.detail;

import app.resources.StringResourceProvider;
import app.snackbar.MessageContent;
import veldetra.app.driver.R;
import kotlin.jvm.functions.Function0;

public final class ErrorWithStatusRetryProvider implements Function0 {
    public final String $message;
    public final ConsignmentDetailViewModel this$0;
    public final ConsignmentDetailViewModel.StatusAction $status;
    public final String $consignmentId;
    public final String $statusName;

    public ErrorWithStatusRetryProvider(String $message, ConsignmentDetailViewModel this$0, ConsignmentDetailViewModel.StatusAction $status, String $consignmentId, String $statusName) {
        this.$message = $message;
        this.this$0 = this$0;
        this.$status = $status;
        this.$consignmentId = $consignmentId;
        this.$statusName = $statusName;
    }

    @Override
    public final Object invoke() {
        MessageContent kind = MessageContent.Error;
        ConsignmentDetailViewModel viewModel = this.this$0;
        // The label is looked up through the view model's string fetcher on every invoke.
        String retryTitle = StringResourceProvider.getString(viewModel.fetchStringResource, R.string.retry);
        ConsignmentDetailViewModel.StatusAction status = this.$status;
        String consignmentId = this.$consignmentId;
        String statusName = this.$statusName;
        // $message is passed through as given; it is never mapped or checked here.
        return new ScreenEffect.UiEffect.ShowSnackBarMessage(this.$message, kind, retryTitle, new ConsignmentStatusRetryAction(viewModel, status, consignmentId, statusName));
    }
}
