/*
 * State reducer chosen by kind. Kind 0 marks the withdraw state's transactions as loading, and any
 * other kind throws IllegalArgumentException naming the kind.
 */
package app.wallet.state;

import app.consignments.list.ConsignmentsListState;
import kotlin.jvm.functions.Function1;
import wallet.screen.WithdrawState;

public final class ToggleStateFactory implements Function1 {
    public final int kind;

    public ToggleStateFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return ((WithdrawState) obj).withTransactionsLoading(true);
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
