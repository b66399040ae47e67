/*
 * Reports a status result and sets the view model's loadingState flow as a side effect. The
 * result's boolean picks both the flow value and the snackbar style, and the result's message is
 * the text in both cases.
 */
package consignment.detail;

import app.snackbar.MessageContent;
import app.status.ConsignmentStatusResult;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ToggleResultStateProvider implements Function0 {
    public final ConsignmentStatusResult $result;
    public final ConsignmentDetailViewModel this$0;

    public ToggleResultStateProvider(ConsignmentStatusResult $result, ConsignmentDetailViewModel $receiver) {
        this.$result = $result;
        this.this$0 = $receiver;
    }

    @Override
    public final Object invoke() {
        MutableStateFlow<Boolean> $this$update$iv = this.this$0.loadingState;
        ConsignmentStatusResult it = this.$result;
        boolean success = it.result;
        String title = it.message;
        // Example: result true sets loadingState to false and shows a success snackbar; result
        // false sets it to true and shows an error snackbar.
        if (success) {
            Boolean value = Boolean.FALSE;
            $this$update$iv.setValue(value);
            return new ScreenEffect.ConsignmentEffect.ShowSnackBar(title, MessageContent.Success);
        }
        Boolean value = Boolean.TRUE;
        $this$update$iv.setValue(value);
        return new ScreenEffect.ConsignmentEffect.ShowSnackBar(title, MessageContent.Error);
    }
}
