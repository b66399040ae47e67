/*
 * Zero-argument callback whose kind selects the work. Kind 0 builds a withdraw-screen snack bar
 * that shows the given message as an error. It carries a localized retry label and an action that
 * reruns the view model's withdraw. Any other kind throws IllegalArgumentException naming the
 * kind.
 */
package app.wallet.state;

import app.snackbar.MessageContent;
import kotlin.jvm.functions.Function0;
import app.resources.StringResourceProvider;
import wallet.screen.WithdrawSideEffect;

public final class CombinedAction implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public CombinedAction(
            int kind,
            Object first,
            Object second
    ) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    // For kind 0, first must be the WalletViewModel and second the String message,
                    // or the casts fail.
                    WalletViewModel owner = (WalletViewModel) first;
                    String message = (String) second;

                    MessageContent commonStatus = MessageContent.Error;

                    String retryLabel = StringResourceProvider.getString(
                            owner.resourceProvider,
                            veldetra.app.driver.R.string.retry
                    );

                    // RefreshAction calls the same view model's performWithdraw when the snack bar
                    // action is invoked.
                    return new WithdrawSideEffect.ShowSnackBar(message, commonStatus, retryLabel, new RefreshAction(owner));
                }
            default:
                // The sheet-expanding lambda merged in here belongs to material3's internals.
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
