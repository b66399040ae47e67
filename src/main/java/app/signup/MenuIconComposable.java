/*
 * Composable body that, on first use, builds an object from a builder given the name Filled.Menu
 * and four 24.0F sizes, keeps it in the static field c2.u_2.a, and passes it with the text "Show
 * List" to g2.e2_2.b on every run.
 */
package app.signup;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class MenuIconComposable implements Function2 {

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        // For changed = 6 the low two bits are 2, so the second argument is false; for changed = 1
        // or 3 it is true, and otherwise composer.v() runs instead.
        if (composer.B(changed & 1, (changed & 3) != 2)) {
            i3.d_2 menu = c2.u_2.a;
            // The field is assigned only after builder.b() returns, so construction happens again
            // only while it is still null, and an exception midway leaves it null.
            if (menu == null) {
                i3.d_2.a_2 builder = new i3.d_2.a_2("Filled.Menu", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int i = i3.n_2.a;
                c3.n2_2 brush = new c3.n2_2(c3.j1_2.b);
                i3.e_2 pathBuilder = new i3.e_2();
                // The calls form three runs of the same pattern, each closed by pathBuilder.a();
                // the field pathBuilder.a is then passed with the builder and brush to
                // i3.d_2.a_2.a.
                pathBuilder.h(3.0f, 18.0f);
                pathBuilder.e(18.0f);
                pathBuilder.l(-2.0f);
                pathBuilder.f(3.0f, 16.0f);
                pathBuilder.l(2.0f);
                pathBuilder.a();
                pathBuilder.h(3.0f, 13.0f);
                pathBuilder.e(18.0f);
                pathBuilder.l(-2.0f);
                pathBuilder.f(3.0f, 11.0f);
                pathBuilder.l(2.0f);
                pathBuilder.a();
                pathBuilder.h(3.0f, 6.0f);
                pathBuilder.l(2.0f);
                pathBuilder.e(18.0f);
                pathBuilder.f(21.0f, 6.0f);
                pathBuilder.f(3.0f, 6.0f);
                pathBuilder.a();
                i3.d_2.a_2.a(builder, pathBuilder.a, brush);
                menu = builder.b();
                c2.u_2.a = menu;
            }
            g2.e2_2.b(menu, "Show List", null, 0L, composer, 48, 12);
        } else {
            composer.v();
        }
        return Unit.INSTANCE;
    }
}
