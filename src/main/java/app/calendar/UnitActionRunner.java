/*
 * Runs the captured action, drops whatever it returns and always yields Unit, so it fits a
 * Unit-returning callback slot.
 */
package app.calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitActionRunner implements Function0 {
    public final Function0 action;

    public UnitActionRunner(Function0 action) {
        this.action = action;
    }

    @Override
    public final Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
