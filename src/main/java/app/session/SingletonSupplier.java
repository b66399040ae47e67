/*
 * Returns the shared BackToProfileScreen navigation effect on every invoke, never creating a new
 * object.
 */
package app.session;

import kotlin.jvm.functions.Function0;

import ui.feedback.ScreenEffect;

public final class SingletonSupplier implements Function0 {

    @Override
    public final Object invoke() {
        return ScreenEffect.Navigation.BackToProfileScreen.INSTANCE;
    }
}
