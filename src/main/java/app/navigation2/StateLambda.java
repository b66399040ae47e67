/*
 * Zero-argument callback whose behaviour depends on kind. The captured target must have the type
 * that kind expects, or the cast fails.
 */
package app.navigation2;

import app.screen.login.UserNameLoginEvent;
import app.screen.login.UserNameLoginViewModel;

import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateLambda implements Function0 {
    public final int kind;
    public final Object target;

    public StateLambda(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // Reads the state's current value as any Number and boxes it as a Float. For
                // example, a state holding Integer 3 yields 3.0f. A non-Number value throws
                // ClassCastException.
                return Float.valueOf(((Number) ((State) target).getValue()).floatValue());
            default:
                // Every non-zero kind treats target as the login view model. It sends the Login
                // event and returns Unit.
                UserNameLoginViewModel userNameLoginViewModel = (UserNameLoginViewModel) target;
                userNameLoginViewModel.setEvent(UserNameLoginEvent.Login.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
