/*
 * Callback that starts the wallet view model's withdraw each time it is invoked and returns Unit.
 */
package app.wallet.state;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RefreshAction implements Function0 {
    public final WalletViewModel owner;

    public RefreshAction(WalletViewModel walletViewModel) {
        owner = walletViewModel;
    }

    @Override
    public final Object invoke() {
        owner.performWithdraw();
        return Unit.INSTANCE;
    }
}
