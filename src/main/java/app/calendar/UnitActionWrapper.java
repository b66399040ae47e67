/*
 * Calls the wrapped action once per invoke and returns Unit in place of the action's own result.
 */
package app.calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitActionWrapper implements Function0 {
    public final Function0 action;

    public UnitActionWrapper(Function0 action) {
        this.action = action;
    }

    @Override
    public final Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
