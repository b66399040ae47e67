/*
 * Maps payload to a snackbar effect by kind: 0 uses it as the String message of a sign-up error
 * snackbar, 1 copies a LogOutModel's message into a profile UiEffect error snackbar, and any other
 * kind returns null.
 */
package app.signup;

import app.model3.LogOutModel;
import profile2.UiEffect;
import app.snackbar.MessageContent;
import kotlin.jvm.functions.Function0;

public final class ErrorMapper implements Function0 {

    public final Object payload;

    public final int kind;

    public ErrorMapper(final Object payload, final int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new SignUpEffect.ShowSnackBar((String) this.payload, MessageContent.Error);
            case 1:
                return new UiEffect.ShowSnackBar(((LogOutModel) this.payload).getMessage(), MessageContent.Error, null, null);
            default:
                return null;
        }
    }
}
