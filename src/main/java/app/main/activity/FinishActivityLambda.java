package app.main.activity;

import al.g0_2;

import app.consignments.list.ConsignmentStateKt;

import j2.j_2;

public final class FinishActivityLambda implements pl.p_2 {
    public final u6.p_2 viewModel;
    public final e.p_2 activity;

    public FinishActivityLambda(u6.p_2 viewModel, e.p_2 activity, int changed) {
        this.viewModel = viewModel;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        j_2 composer = (j_2) obj;
        // Only showExitAppToast is called, with the captured view model and activity; nothing here
        // calls finish.
        NavigationUtils.showExitAppToast(viewModel, activity, composer, ConsignmentStateKt.s(1));
        return g0_2.a;
    }
}
