package app.main.activity;

import al.g0_2;

import app.consignments.list.ConsignmentStateKt;
import app.snackbar.SnackBarUtil;

import j2.j_2;

import pl.p_2;

import u6.s_2;

public final class ObserverBindingLambda implements p_2 {

    public final s_2 viewModel;
    public final SnackBarUtil listener;
    public final pl.l onChange;

    /**
     * The navigator is stored in the field named viewModel, and changed is not stored.
     */
    public ObserverBindingLambda(s_2 navigator, SnackBarUtil snackBarUtil, pl.l function1, int changed) {
        this.viewModel = navigator;
        listener = snackBarUtil;
        onChange = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        j_2 composer = (j_2) obj;
        // The incoming Integer is ignored; showNavHost always gets ConsignmentStateKt.s(385) last.
        NavigationUtils.showNavHost(viewModel, listener, onChange, composer, ConsignmentStateKt.s(385));
        return g0_2.a;
    }
}
