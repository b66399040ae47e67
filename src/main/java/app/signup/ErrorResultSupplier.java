/*
 * Multipurpose Function0 selected by kind, each kind expecting its own payload type: a sign-up
 * error snackbar, a scaled density value, a Regex built from a deep link's MIME type pattern, or a
 * calendar back event sent to the wallet view model.
 */
package app.signup;

import androidx.compose.ui.unit.Density;
import androidx.navigation.NavDeepLink;
import kotlin.Unit;
import app.snackbar.MessageContent;
import app.wallet.state.WalletViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.text.Regex;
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
        switch (this.kind) {
            case 0:
                return new SignUpEffect.ShowSnackBar((String) this.payload, MessageContent.Error, 12);
            case 1: {
                // The float density is multiplied by 125 and boxed as a Float; for example,
                // density 2.0 gives 250.0 and 2.75 gives 343.75.
                return ((Density) this.payload).getDensity() * 125;
            }
            case 2: {
                String message = ((NavDeepLink) this.payload).mimeTypeRegex;
                Object pattern = null;
                // A null message returns null instead of a Regex, so callers must accept null.
                if (message != null) {
                    pattern = new Regex(message);
                }
                return pattern;
            }
            // Every kind other than 0, 1 and 2, negatives included, lands here and returns Unit
            // after the event is sent.
            default:
                ((WalletViewModel) this.payload).setEvent(WithdrawEvent.CalendarEvent.OnCalendarBackBtn.INSTANCE);
                return Unit.INSTANCE;
        }
    }

}
