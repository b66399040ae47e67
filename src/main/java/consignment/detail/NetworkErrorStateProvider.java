/*
 * Builds an error snackbar effect for a failed request. The text comes from the view model's error
 * mapper, and a retry button is labelled from the retry string resource.
 */
package consignment.detail;

import app.domain.result.RequestException;
import app.resources.StringResourceProvider;
import app.snackbar.MessageContent;
import veldetra.app.driver.R;
import kotlin.jvm.functions.Function0;

public final class NetworkErrorStateProvider implements Function0 {
    public final ConsignmentDetailViewModel this$0;
    public final RequestException $error;
    public final String $consignmentId;

    public NetworkErrorStateProvider(ConsignmentDetailViewModel $receiver, RequestException $error, String $consignmentId) {
        this.this$0 = $receiver;
        this.$error = $error;
        this.$consignmentId = $consignmentId;
    }

    @Override
    public final Object invoke() {
        ConsignmentDetailViewModel viewModel = this.this$0;
        // The retry action receives $consignmentId, so tapping it calls fetchCn with that id. The
        // text and the label are both resolved when invoke runs.
        return new ScreenEffect.UiEffect.ShowSnackBarMessage(viewModel.errorMessageMapper.map(this.$error), MessageContent.Error, StringResourceProvider.getString(viewModel.fetchStringResource, R.string.retry),
                new RetryWithMessageAction(viewModel, this.$consignmentId));
    }
}
