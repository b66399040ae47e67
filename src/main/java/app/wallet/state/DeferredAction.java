/*
 * Zero-argument callback whose kind selects the result. Kind 0 starts the wallet withdraw and
 * returns Unit. Kind 1 builds a consignments success snack bar from a geo model's message. Any
 * other kind returns the target itself.
 */
package app.wallet.state;

import kotlin.Unit;
import app.consignments.list.ConsignmentsListEffect;
import app.snackbar.MessageContent;
import kotlin.jvm.functions.Function0;
import model.AddGeoModel;

public final class DeferredAction implements Function0 {
    public final int kind;
    public final Object target;

    public DeferredAction(Object target, int kind) {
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
                {
                    String str = ((AddGeoModel) this.target).getMessage();
                    // A null message is shown as an empty text rather than failing.
                    if (str == null) {
                        str = "";
                    }
                    return new ConsignmentsListEffect.ShowSnackBar(
                            str,
                            MessageContent.Success,
                            null,
                            null
                    );
                }
            // Any other kind acts as a constant supplier of the wrapped object.
            default:
                return this.target;
        }
    }
}
