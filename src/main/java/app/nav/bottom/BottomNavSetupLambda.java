package app.nav.bottom;

import al.g0_2;

import app.consignments.list.ConsignmentStateKt;

import j2.j_2;

import pl.p_2;

import u6.s_2;

public final class BottomNavSetupLambda implements p_2 {
    public final s_2 viewModel;
    public final boolean enabled;

    public BottomNavSetupLambda(s_2 navigator, boolean enabled, int changed) {
        this.viewModel = navigator;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        j_2 composer = (j_2) obj;
        boolean visible = this.enabled;
        // The enabled value captured at construction is passed on; the incoming Integer is ignored
        // and s(1) is used.
        NavAnimationsKt.AnimatedNavVisibility(viewModel, visible, composer, ConsignmentStateKt.s(1));
        return g0_2.a;
    }
}
