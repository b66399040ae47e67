/*
 * Zero-argument callback whose kind selects the work. Kind 0 starts the wallet withdraw. Kind 1
 * runs a wrapped callback and returns true. Any other kind makes sure a Boolean state is true.
 */
package app.wallet.state;

import kotlin.Pair;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

public final class RetryAction implements Function0 {
    public final int kind;
    public final Object target;

    public RetryAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ((WalletViewModel) this.target).performWithdraw();
                return Unit.INSTANCE;
            case 1:
                ((Function0) this.target).invoke();
                // Returns true whatever the wrapped callback returned.
                return true;
            default:
                {
                    MutableState state = (MutableState) this.target;
                    // Only a false value is flipped, so the state always ends true, and a true
                    // value is left alone.
                    if (!((Boolean) state.getValue()).booleanValue()) {
                        state.setValue(!((Boolean) state.getValue()).booleanValue());
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
