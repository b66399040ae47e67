package app.signup;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class SpinnerComposable implements Function2 {

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        final Composer composer = (Composer) p1;
        final int changed = (Integer) p2;
        if (composer.B(changed & 1, (changed & 3) != 2)) {
            // Identical to LoadingComposable except for the icon source and the colour constant.
            g2.e2_2.b(c2.h_2.a(),
                    null,
                    androidx.compose.foundation.layout.f_2.g(androidx.compose.ui.d_2.a_2.b, 28),
                    c3.j1_2.f, composer, 3504, 0);
        } else {
            composer.v();
        }
        return Unit.INSTANCE;
    }
}
