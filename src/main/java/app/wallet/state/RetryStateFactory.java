/*
 * Builds an error snack bar for the withdraw screen with the given message and a localized retry
 * label. Its action is a RetryAction of kind 0, so invoking it reruns the view model's withdraw.
 */
package app.wallet.state;

import app.snackbar.MessageContent;
import kotlin.jvm.functions.Function0;
import app.resources.StringResourceProvider;
import wallet.screen.WithdrawSideEffect;

public final class RetryStateFactory implements Function0 {
    public final WalletViewModel owner;

    public final String message;

    public RetryStateFactory(WalletViewModel walletViewModel, String message) {
        owner = walletViewModel;
        this.message = message;
    }

    @Override
    public final Object invoke() {
        MessageContent commonStatus = MessageContent.Error;
        WalletViewModel owner = this.owner;
        // The label is looked up fresh through the view model's resource provider on each invoke.
        String retryLabel = StringResourceProvider.getString(owner.resourceProvider, veldetra.app.driver.R.string.retry);
        RetryAction action = new RetryAction(owner, 0);
        String message = this.message;
        return new WithdrawSideEffect.ShowSnackBar(message, commonStatus, retryLabel, action);
    }
}
