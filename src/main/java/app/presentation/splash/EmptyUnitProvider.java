/*
 * Function0 that does nothing and returns Unit on every call.
 */
package app.presentation.splash;

import kotlin.Unit;

public final class EmptyUnitProvider implements kotlin.jvm.functions.Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
