/*
 * Returns a constant chosen by kind. Kind 0 yields Unit, and any other value yields the
 * ToPhoneNumberEntryScreen navigation effect singleton.
 */
package app.navigation2;

import app.screen.login.LoginEffect;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DefaultValueLambda implements Function0 {
    public final int kind;

    public DefaultValueLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return Unit.INSTANCE;
            default:
                return LoginEffect.NavigationEffect.ToPhoneNumberEntryScreen.INSTANCE;
        }
    }
}
