package app.attachments;

import al.g0_2;

import j2.r1_2;

import pl.a_2;

public final class ToggleAction implements a_2 {
    public final r1_2 state;

    public ToggleAction(r1_2 state) {
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Throws if the stored value is null or not a Boolean.
        state.setValue(!(Boolean) state.getValue());
        return g0_2.a;
    }
}
