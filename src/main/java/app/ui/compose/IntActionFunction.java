/*
 * Click lambda that hands a captured int to a one-argument callback.
 */
package app.ui.compose;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

public final class IntActionFunction implements Function0 {
    public final Function1 onAction;
    public final int value;

    public IntActionFunction(int value, Function1 onAction) {
        this.onAction = onAction;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // Boxes through Integer.valueOf, which reuses cached objects for -128 to 127.
        this.onAction.invoke(Integer.valueOf(this.value));
        return Unit.INSTANCE;
    }
}
