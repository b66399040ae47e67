/*
 * Zero-argument callback that does nothing and returns Unit, for places that need an empty action.
 */
package app.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpAction implements Function0 {


    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
