package app.wallet.state;

import kotlin.Pair;
import kotlin.Unit;
import h2.t0_2;
import j2.r1_2;
import kotlin.jvm.functions.Function0;

/**
 * The kind chooses the branch, and target must match the cast in that branch.
 */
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
            // Runs the wrapped function and always reports true, whatever it returned.
            case 1:
                ((Function0) this.target).invoke();
                return true;
            case 2:
                {
                    h2.v_2 holder = (h2.v_2) this.target;
                    t0_2 first = holder.e();
                    Object value = holder.h.getValue();
                    return new Pair<>(first, value);
                }
            default:
                {
                    r1_2 state = (r1_2) this.target;
                    // One-way latch: sets the state to true only if it is false, so repeated calls
                    // change nothing.
                    if (!((Boolean) state.getValue()).booleanValue()) {
                        state.setValue(!((Boolean) state.getValue()).booleanValue());
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
