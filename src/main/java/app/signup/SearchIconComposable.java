/*
 * Composable body that builds an object named Filled.Search once, keeps it in the static field
 * c2.x_2.a, and passes it with a null second argument and c3.j1_2.d to g2.e2_2.b; when composer.B
 * returns false it calls composer.v() instead.
 */
package app.signup;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class SearchIconComposable implements Function2 {

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        // With changed = 6 the second argument is false, since the low two bits are 2; with
        // changed = 1 it is true.
        if (composer.B(changed & 1, (changed & 3) != 2)) {
            i3.d_2 icon = c2.x_2.a;
            // The field is read first and assigned only after builder.b() returns, so construction
            // repeats only while it is still null.
            if (icon == null) {
                i3.d_2.a_2 builder = new i3.d_2.a_2("Filled.Search", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int i = i3.n_2.a;
                c3.n2_2 brush = new c3.n2_2(c3.j1_2.b);
                i3.e_2 pathBuilder = new i3.e_2();
                // Two runs of calls follow, each ending with pathBuilder.a(); the first opens with
                // h(15.5, 14), the second with h(9.5, 14), and the second run's arguments all stay
                // between 5 and 14.
                pathBuilder.h(15.5f, 14.0f);
                pathBuilder.e(-0.79f);
                pathBuilder.g(-0.28f, -0.27f);
                pathBuilder.b(15.41f, 12.59f, 16.0f, 11.11f, 16.0f, 9.5f);
                pathBuilder.b(16.0f, 5.91f, 13.09f, 3.0f, 9.5f, 3.0f);
                pathBuilder.i(3.0f, 5.91f, 3.0f, 9.5f);
                pathBuilder.i(5.91f, 16.0f, 9.5f, 16.0f);
                pathBuilder.c(1.61f, 0.0f, 3.09f, -0.59f, 4.23f, -1.57f);
                pathBuilder.g(0.27f, 0.28f);
                pathBuilder.l(0.79f);
                pathBuilder.g(5.0f, 4.99f);
                pathBuilder.f(20.49f, 19.0f);
                pathBuilder.g(-4.99f, -5.0f);
                pathBuilder.a();
                pathBuilder.h(9.5f, 14.0f);
                pathBuilder.b(7.01f, 14.0f, 5.0f, 11.99f, 5.0f, 9.5f);
                pathBuilder.i(7.01f, 5.0f, 9.5f, 5.0f);
                pathBuilder.i(14.0f, 7.01f, 14.0f, 9.5f);
                pathBuilder.i(11.99f, 14.0f, 9.5f, 14.0f);
                pathBuilder.a();
                i3.d_2.a_2.a(builder, pathBuilder.a, brush);
                icon = builder.b();
                c2.x_2.a = icon;
            }
            // Unlike the menu and location icons, which pass a text, this call passes null as the
            // second argument and the fixed value c3.j1_2.d in the fourth position.
            g2.e2_2.b(icon, null, null, c3.j1_2.d, composer, 3120, 4);
        } else {
            composer.v();
        }
        return Unit.INSTANCE;
    }
}
