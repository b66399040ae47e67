/*
 * Builds an error snack bar for the withdraw screen with the given message and a localized retry
 * label. Its action is a DeferredAction of kind 0, so invoking it reruns the view model's
 * withdraw.
 */
package app.wallet.state;

import app.snackbar.MessageContent;
import kotlin.jvm.functions.Function0;
import app.resources.StringResourceProvider;
import wallet.screen.WithdrawSideEffect;

public final class ErrorStateFactory implements Function0 {
    public final WalletViewModel owner;

    public final String message;

    public ErrorStateFactory(WalletViewModel walletViewModel, String message) {
        owner = walletViewModel;
        this.message = message;
    }

    @Override
    public final Object invoke() {
        MessageContent commonStatus = MessageContent.Error;
        WalletViewModel owner = this.owner;
        // The label is resolved through the view model's resource provider on every invoke.
        String retryLabel = StringResourceProvider.getString(owner.resourceProvider, veldetra.app.driver.R.string.retry);
        DeferredAction action = new DeferredAction(owner, 0);
        String message = this.message;
        return new WithdrawSideEffect.ShowSnackBar(message, commonStatus, retryLabel, action);
    }
}
