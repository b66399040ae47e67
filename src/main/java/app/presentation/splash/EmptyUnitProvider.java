package app.presentation.splash;

import al.g0_2;

/**
 * Returns the same shared g0_2.a value on every call.
 */
public final class EmptyUnitProvider implements pl.a_2 {
    @Override
    public final Object invoke() {
        return g0_2.a;
    }
}
