/*
 * Runs the wrapped action only when the captured enabled flag is true; either way it returns Unit,
 * so a disabled click does nothing.
 */
package app.consignment.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConditionalAction implements Function0 {
    public final Function0 $action;
    public final boolean $enabled;

    public ConditionalAction(Function0 action, boolean enabled) {
        this.$enabled = enabled;
        this.$action = action;
    }

    @Override
    public final Object invoke() {
        if (this.$enabled) {
            this.$action.invoke();
        }
        return Unit.INSTANCE;
    }
}
