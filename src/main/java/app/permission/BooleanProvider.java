package app.permission;

import dm.s0_2;

import kotlin.jvm.functions.Function0;

/**
 * Passes the captured value to s0_2.g on every invocation.
 */
public final class BooleanProvider implements Function0 {
    public final boolean value;

    public BooleanProvider(boolean value) {
        this.value = value;
    }

    @Override
    public final Object invoke() {
        return s0_2.g(this.value);
    }
}
