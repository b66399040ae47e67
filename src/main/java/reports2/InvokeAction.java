/*
 * Runs the wrapped action and returns Unit; both branches of the kind switch do the same thing, so
 * the kind never changes the outcome.
 */
package reports2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class InvokeAction implements Function0 {
    public final int kind;
    public final Function0 action;

    public InvokeAction(int i5, Function0 function0) {
        this.kind = i5;
        this.action = function0;
    }

    @Override // functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
