/*
 * Wraps a resend response in a consignment snackbar effect with no action button. The response's
 * message becomes the text, and the MessageContent kind chosen by the caller sets its style.
 */
package consignment.detail;

import app.resend.ResendPodModel;
import app.snackbar.MessageContent;
import kotlin.jvm.functions.Function0;

public final class ResultStateProvider implements Function0 {
    public final ResendPodModel $result;
    public final MessageContent $kind;

    public ResultStateProvider(ResendPodModel $result, MessageContent $kind) {
        this.$result = $result;
        this.$kind = $kind;
    }

    @Override
    public final Object invoke() {
        return new ScreenEffect.ConsignmentEffect.ShowSnackBar(this.$result.message, this.$kind);
    }
}
