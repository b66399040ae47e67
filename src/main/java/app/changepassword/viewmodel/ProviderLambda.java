/*
 * Returns one of two navigation singletons, chosen by the integer fixed at construction.
 */
package app.changepassword.viewmodel;

import app.password.ProfileEvent;

import app.screen.login.LoginEffect;

import kotlin.jvm.functions.Function0;

public final class ProviderLambda implements Function0 {
    public final int kind;

    public ProviderLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Only 0 selects BackToProfileScreen. Every other value, negative ones included, falls to
        // the default and yields the login effect ToMainScreen.
        switch (kind) {
            case 0:
                return ProfileEvent.Navigation.BackToProfileScreen.INSTANCE;
            default:
                return LoginEffect.NavigationEffect.ToMainScreen.INSTANCE;
        }
    }
}
