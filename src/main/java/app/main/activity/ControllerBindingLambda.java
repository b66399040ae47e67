package app.main.activity;

import al.g0_2;

import app.consignments.list.ConsignmentStateKt;

import j2.j_2;
import j2.r1_2;

public final class ControllerBindingLambda implements pl.p_2 {
    public final u6.p_2 viewModel;
    public final r1_2 state;
    public final boolean enabled;

    /**
     * The view model, state and flag are kept as given; changed is not stored.
     */
    public ControllerBindingLambda(u6.p_2 viewModel, r1_2 state, boolean enabled, int changed) {
        this.viewModel = viewModel;
        this.state = state;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        j_2 composer = (j_2) obj;
        // The second argument is ignored, and every call passes ConsignmentStateKt.s(1) with the
        // captured values.
        NavigationUtils.updateNavBarVisibility(viewModel, state, enabled, composer, ConsignmentStateKt.s(1));
        return g0_2.a;
    }
}
