/*
 * Builds the snackbar effect sent when a static status update returns Result.Error. The captured
 * error is mapped to text by the view model's mapper and styled as an error, and the retry label
 * comes from the retry string resource. The text is mapped and the label is looked up at invoke
 * time, not when the provider is created.
 */
package consignment.detail;

import app.domain.result.RequestException;
import app.resources.StringResourceProvider;
import app.snackbar.MessageContent;
import veldetra.app.driver.R;
import kotlin.jvm.functions.Function0;

public final class ErrorStateWithStatusRetryProvider implements Function0 {
    public final ConsignmentDetailViewModel this$0;
    public final RequestException $error;
    public final ConsignmentDetailViewModel.StatusAction $status;
    public final String $consignmentId;
    public final String $statusName;

    public ErrorStateWithStatusRetryProvider(ConsignmentDetailViewModel $receiver, RequestException $error, ConsignmentDetailViewModel.StatusAction $status, String $consignmentId, String $statusName) {
        this.this$0 = $receiver;
        this.$error = $error;
        this.$status = $status;
        this.$consignmentId = $consignmentId;
        this.$statusName = $statusName;
    }

    @Override
    public final Object invoke() {
        ConsignmentDetailViewModel viewModel = this.this$0;
        // The retry callback reuses the same status action, consignment id and status name, so
        // tapping retry calls submitStatus with exactly the request that failed.
        return new ScreenEffect.UiEffect.ShowSnackBarMessage(viewModel.errorMessageMapper.map(this.$error), MessageContent.Error, StringResourceProvider.getString(viewModel.fetchStringResource, R.string.retry),
                new ConsignmentStatusAction(viewModel, this.$status, this.$consignmentId, this.$statusName));
    }
}
