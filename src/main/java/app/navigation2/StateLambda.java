package app.navigation2;

import app.screen.login.LoginEvent;
import app.screen.login.UserNameLoginViewModel;

import j2.a4_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One class serves two lambdas, chosen by kind. The target's type must match the kind, or the cast
 * throws ClassCastException.
 */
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
                // Unboxes the state's Number value as a Float.
                return Float.valueOf(((Number) ((a4_2) target).getValue()).floatValue());
            // Any kind other than 0 sends ActionClicked and returns Unit.
            default:
                UserNameLoginViewModel userNameLoginViewModel = (UserNameLoginViewModel) target;
                userNameLoginViewModel.onEvent(LoginEvent.ActionClicked.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
