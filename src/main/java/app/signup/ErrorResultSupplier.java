package app.signup;

import kotlin.Unit;
import app.snackbar.MessageContent;
import app.wallet.state.WalletViewModel;
import kotlin.jvm.functions.Function0;
import wallet.screen.WithdrawEvent;

public final class ErrorResultSupplier implements Function0 {

    public final Object payload;

    public final int kind;

    public ErrorResultSupplier(final Object payload, final int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        // Each kind casts the payload differently, and a wrong payload type throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                return new SignUpEffect.ShowSnackBar((String) this.payload, MessageContent.Error, 12);
            case 1: {
                return ((s4.c_2) this.payload).X0(125);
            }
            case 2: {
                String message = ((u6.v_2) this.payload).c;
                Object pattern = null;
                // A null message returns null instead of an xl.k_2, so callers must accept null.
                if (message != null) {
                    pattern = new xl.k_2(message, 0);
                }
                return pattern;
            }
            default:
                ((WalletViewModel) this.payload).setEvent(WithdrawEvent.CalendarEvent.OnCalendarBackBtn.INSTANCE);
                return Unit.INSTANCE;
        }
    }

}
