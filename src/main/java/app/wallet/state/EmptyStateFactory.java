/*
 * Callback that picks an effect by kind. Kind 0 gives a withdraw dialog effect with false, and any
 * other kind the navigation effect to the account screen.
 */
package app.wallet.state;

import kotlin.jvm.functions.Function0;
import profile2.UiEffect;
import wallet.screen.WithdrawSideEffect;

public final class EmptyStateFactory implements Function0 {
    public final int kind;

    public EmptyStateFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new WithdrawSideEffect.ShowWithdrawDialog(false);
            default:
                return UiEffect.Navigation.ToAccountScreen.INSTANCE;
        }
    }
}
