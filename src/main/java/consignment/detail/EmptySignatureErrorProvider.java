/*
 * Produces an error snackbar effect with no action button. Its text is the emptySignature string
 * resource, read through the view model's string fetcher each time invoke runs rather than at
 * construction.
 */
package consignment.detail;

import app.resources.StringResourceProvider;
import app.snackbar.MessageContent;
import veldetra.app.driver.R;
import kotlin.jvm.functions.Function0;

public final class EmptySignatureErrorProvider implements Function0 {
    public final ConsignmentDetailViewModel this$0;

    public EmptySignatureErrorProvider(ConsignmentDetailViewModel $receiver) {
        this.this$0 = $receiver;
    }

    @Override
    public final Object invoke() {
        String message = StringResourceProvider.getString(this.this$0.fetchStringResource, R.string.emptySignature);
        return new ScreenEffect.UiEffect.ShowSnackBarMessage(message, MessageContent.Error);
    }
}
