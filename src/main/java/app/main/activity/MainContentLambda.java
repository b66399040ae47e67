package app.main.activity;

import al.g0_2;

import veldetra.app.presentation.screens.activity.MainActivity;

import j2.j_2;

import pl.p_2;

public final class MainContentLambda implements p_2 {

    public final MainActivity activity;

    public MainContentLambda(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        j_2 composer = (j_2) obj;
        int intValue = (Integer) obj2;
        int stability = MainActivity.STABILITY;
        // The low two bits of intValue pick the branch. For 2, B gets 0 and false; for 3, it gets
        // 1 and true. On false, composer.v() runs instead.
        if (composer.B(intValue & 1, (intValue & 3) != 2)) {
            NavigationUtils.hostContent(r2.e_2.b(511272662, new ActivityContentLambda(activity), composer), composer, 6);
        } else {
            composer.v();
        }
        return g0_2.a;
    }
}
