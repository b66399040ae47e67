/*
 * Callback that writes the Boolean it receives into a Compose mutable state.
 */
package app.main.activity;

import kotlin.Unit;

import veldetra.app.presentation.screens.activity.MainActivity;

import androidx.compose.runtime.MutableState;

public final class StateValueSetter implements kotlin.jvm.functions.Function1 {

    public final MutableState state;

    public StateValueSetter(MutableState state) {
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        int stability = MainActivity.STABILITY;
        // A non-Boolean argument throws ClassCastException, and null throws NullPointerException
        // when unboxed, in both cases before the state changes.
        state.setValue(((Boolean) obj).booleanValue());
        return Unit.INSTANCE;
    }
}
