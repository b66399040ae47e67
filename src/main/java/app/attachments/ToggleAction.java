/*
 * Flips a boolean Compose state on each invoke; the state must hold a non-null Boolean, or the
 * cast or unboxing throws.
 */
package app.attachments;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class ToggleAction implements Function0 {
    public final MutableState state;

    public ToggleAction(MutableState state) {
        this.state = state;
    }

    @Override
    public final Object invoke() {
        state.setValue(!(Boolean) state.getValue());
        return Unit.INSTANCE;
    }
}
