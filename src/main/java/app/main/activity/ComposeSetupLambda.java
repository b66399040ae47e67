package app.main.activity;

import al.g0_2;

import app.consignments.list.ConsignmentStateKt;

import j2.j_2;

import pl.p_2;

public final class ComposeSetupLambda implements p_2 {
    public final r2.d_2 composableLambda;

    public ComposeSetupLambda(r2.d_2 composableLambda, int changed) {
        this.composableLambda = composableLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        j_2 composer = (j_2) obj;
        // The incoming Integer is ignored, and hostContent always gets ConsignmentStateKt.s(7) as
        // its last argument.
        NavigationUtils.hostContent(composableLambda, composer, ConsignmentStateKt.s(7));
        return g0_2.a;
    }
}
