/*
 * Callback that builds a withdraw snack bar from a withdraw model's message and the status given
 * at construction. It reads the message each time it is invoked, not when the callback is created.
 */
package app.wallet.state;

import app.snackbar.MessageContent;
import app.withdraw.WithdrawModel;
import kotlin.jvm.functions.Function0;
import wallet.screen.WithdrawSideEffect;

public final class ContentStateFactory implements Function0 {
    public final WithdrawModel data;

    public final MessageContent status;

    public ContentStateFactory(WithdrawModel withdrawModel, MessageContent commonStatus) {
        data = withdrawModel;
        status = commonStatus;
    }

    @Override
    public final Object invoke() {
        String message = data.getMessage();
        // 12 is the mask of the defaulted constructor arguments
        return new WithdrawSideEffect.ShowSnackBar(message, status);
    }
}
