/*
 * Builds an error snackbar effect for a failed request when it is invoked. The text comes from the
 * view model's error mapper, and the retry label is read from the retry string resource at that
 * moment.
 */
package consignment.detail;

import app.domain.result.RequestException;
import app.resources.StringResourceProvider;
import app.snackbar.MessageContent;
import veldetra.app.driver.R;
import kotlin.jvm.functions.Function0;

public final class ApiErrorStateProvider implements Function0 {
    public final ConsignmentDetailViewModel this$0;
    public final RequestException $error;
    public final String $consignmentId;

    public ApiErrorStateProvider(ConsignmentDetailViewModel $receiver, RequestException $error, String $consignmentId) {
        this.this$0 = $receiver;
        this.$error = $error;
        this.$consignmentId = $consignmentId;
    }

    @Override
    public final Object invoke() {
        ConsignmentDetailViewModel viewModel = this.this$0;
        // The retry action is given $consignmentId, so tapping it calls fetchCn with that id.
        return new ScreenEffect.UiEffect.ShowSnackBarMessage(viewModel.errorMessageMapper.map(this.$error), MessageContent.Error, StringResourceProvider.getString(viewModel.fetchStringResource, R.string.retry),
                new RetryWithMessageAction(viewModel, this.$consignmentId));
    }
}
