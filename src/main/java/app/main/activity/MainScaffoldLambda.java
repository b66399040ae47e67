package app.main.activity;

import al.g0_2;

import app.ui.j8_2;
import app.ui.m0_2;
import app.ui.p0_2;

import j2.j_2;

import pl.p_2;

public final class MainScaffoldLambda implements p_2 {

    public final r2.d_2 composableLambda;

    public MainScaffoldLambda(r2.d_2 composableLambda) {
        this.composableLambda = composableLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        j_2 composer = (j_2) obj;
        int intValue = (Integer) obj2;
        // This is the same two-bit test as MainContentLambda. For example, intValue 2 passes false
        // to composer.B.
        if (composer.B(intValue & 1, (intValue & 3) != 2)) {
            // The content lambda wraps composableLambda, so the scaffold body comes from the
            // caller.
            j8_2.a(androidx.compose.foundation.layout.f_2.c, null, ((m0_2) composer.J(p0_2.a)).n, 0L, 0.0f, 0.0f, null, r2.e_2.b(1815871668, new DelimitedRangesLambda(composableLambda, 0), composer), composer, 12582918, 122);
        } else {
            composer.v();
        }
        return g0_2.a;
    }
}
