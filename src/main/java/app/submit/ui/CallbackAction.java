/*
 * Adapts a SetFlagAction to Kotlin's Function0: each invoke runs the callback once and returns
 * Unit.
 */
package app.submit.ui;

import kotlin.Unit;

import app.presentation.changepassword.SetFlagAction;

import kotlin.jvm.functions.Function0;

public final class CallbackAction implements Function0 {

    public final SetFlagAction callback;

    public CallbackAction(SetFlagAction callback) {
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        callback.invoke();
        return Unit.INSTANCE;
    }
}
