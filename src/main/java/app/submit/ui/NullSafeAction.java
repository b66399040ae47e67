/*
 * Calls onValue with the captured StatusModel only when that model is non-null. With a null model,
 * invoke does nothing but still returns Unit, so callers need no check.
 */
package app.submit.ui;

import kotlin.Unit;

import app.status2.StatusModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NullSafeAction implements Function0 {

    public final StatusModel value;
    public final Function1 onValue;

    public NullSafeAction(StatusModel value, Function1 onValue) {
        this.value = value;
        this.onValue = onValue;
    }

    @Override
    public final Object invoke() {
        StatusModel value = this.value;
        if (value != null) {
            onValue.invoke(value);
        }
        return Unit.INSTANCE;
    }
}
