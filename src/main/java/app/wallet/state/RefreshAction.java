package app.wallet.state;

import al.Unit;
import pl.Function0;

/**
 * Retry target that always calls performWithdraw on the same owner.
 */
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
