/*
 * Callback that returns a new withdraw dialog effect with the flag true on each call.
 */
package app.wallet.state;

import kotlin.jvm.functions.Function0;
import wallet.screen.WithdrawSideEffect;

public final class IdleStateFactory implements Function0 {
    @Override
    public final Object invoke() {
        return new WithdrawSideEffect.ShowWithdrawDialog(true);
    }
}
