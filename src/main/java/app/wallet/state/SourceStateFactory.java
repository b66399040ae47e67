/*
 * Callback that builds a withdraw snack bar from the transaction list's message, read each time it
 * is invoked.
 */
package app.wallet.state;

import app.model.transactions.TransactionList;
import kotlin.jvm.functions.Function0;
import wallet.screen.WithdrawSideEffect;

public final class SourceStateFactory implements Function0 {
    public final TransactionList source;

    public SourceStateFactory(TransactionList transactionList) {
        source = transactionList;
    }

    @Override
    public final Object invoke() {
        return new WithdrawSideEffect.ShowSnackBar(source.getMessage());
    }
}
