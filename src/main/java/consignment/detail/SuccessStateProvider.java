/*
 * Turns a status update result into a success-styled snackbar effect carrying the result's
 * message. The result's boolean flag is not read here, and no action is added.
 */
package consignment.detail;

import app.snackbar.MessageContent;
import app.status.ConsignmentStatusResult;
import kotlin.jvm.functions.Function0;

public final class SuccessStateProvider implements Function0 {
    public final ConsignmentStatusResult $result;

    public SuccessStateProvider(ConsignmentStatusResult $result) {
        this.$result = $result;
    }

    @Override
    public final Object invoke() {
        return new ScreenEffect.UiEffect.ShowSnackBarMessage(this.$result.message, MessageContent.Success);
    }
}
