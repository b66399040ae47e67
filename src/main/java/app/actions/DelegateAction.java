/*
 * Wraps another zero-argument callback, runs it and discards its result, returning Unit in its
 * place.
 */
package app.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DelegateAction implements Function0 {

    public final Function0 f$0;


    public DelegateAction(Function0 function0) {
        this.f$0 = function0;
    }

    @Override
    public final Object invoke() {
        this.f$0.invoke();
        return Unit.INSTANCE;
    }
}
