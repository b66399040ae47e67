package app.main.activity;

import veldetra.app.presentation.screens.activity.MainActivity;

import dm.s0_2;

public final class DefaultFlagSupplier implements pl.a_2 {
    @Override
    public final Object invoke() {
        // Each call runs s0_2.g with false again; nothing is cached here.
        int stability = MainActivity.STABILITY;
        return s0_2.g(Boolean.FALSE);
    }
}
