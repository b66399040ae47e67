/*
 * A no-op Function0 that only returns Unit, for places where a callback is required.
 */
package app.signup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmptyAction implements Function0 {

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
