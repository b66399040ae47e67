package app.wallet.state;

import am.e_2;
import am.h0_2;
import app.snackbar.MessageContent;
import app.ui.k7_2;
import app.ui.l7_2;
import app.ui.y3_2;
import kotlin.jvm.functions.Function0;
import app.resources.StringResourceProvider;
import wallet.screen.WithdrawSideEffect;

/**
 * Kind 0 builds a retry snackbar; every other kind treats first and second as a sheet state and a
 * scope.
 */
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
                    WalletViewModel owner = (WalletViewModel) first;
                    String message = (String) second;

                    MessageContent commonStatus = MessageContent.Error;

                    String retryLabel = StringResourceProvider.getString(
                            owner.resourceProvider,
                            veldetra.app.driver.R.string.retry
                    );

                    // Retrying refreshes the withdraw call through RefreshAction.
                    return new WithdrawSideEffect.ShowSnackBar(message, commonStatus, retryLabel, new RefreshAction(owner));
                }
            default:
                {
                    k7_2 sheetState = (k7_2) this.first;
                    h0_2 scope = (h0_2) second;

                    // Launches y3_2 only when the sheet state accepts PartiallyExpanded; otherwise
                    // nothing runs.
                    if (sheetState.d.d.invoke(l7_2.PartiallyExpanded).booleanValue()) {
                        e_2.e(
                                scope,
                                null,
                                new y3_2(
                                        sheetState,
                                        null
                                ),
                                3
                        );
                    }
                    // Returns true whether or not anything was launched.
                    return true;
                }
        }
    }
}
