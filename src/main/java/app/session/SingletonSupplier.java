package app.session;

import pl.a_2;

import ui.feedback.ScreenEffect;

public final class SingletonSupplier implements a_2 {

    @Override
    public final Object invoke() {
        // Returns the same shared instance on every call, never a new object.
        return ScreenEffect.Navigation.BackToProfileScreen.INSTANCE;
    }
}
