/*
 * Click lambda that passes its captured FilterStatus to a one-argument callback.
 */
package app.ui.compose;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import app.wallet.state.FilterStatus;

public final class ButtonAction implements Function0 {
    public final Function1 onAction;
    public final FilterStatus item;

    public ButtonAction(Function1 onAction, FilterStatus item) {
        this.onAction = onAction;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        // The callback's return value is dropped and Unit is returned.
        this.onAction.invoke(this.item);
        return Unit.INSTANCE;
    }
}
