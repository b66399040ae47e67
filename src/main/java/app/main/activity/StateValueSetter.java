package app.main.activity;

import al.g0_2;

import veldetra.app.presentation.screens.activity.MainActivity;

import j2.r1_2;

public final class StateValueSetter implements pl.l {

    public final r1_2 state;

    public StateValueSetter(r1_2 state) {
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        int stability = MainActivity.STABILITY;
        state.setValue(((Boolean) obj).booleanValue());
        return g0_2.a;
    }
}
