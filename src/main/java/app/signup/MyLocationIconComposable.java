/*
 * Composable body that builds an object from a builder named Filled.MyLocation once, stores it in
 * the static field c2.v_2.a for reuse, and passes it with the text "My Location" to g2.e2_2.b;
 * when composer.B returns false it calls composer.v() instead.
 */
package app.signup;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class MyLocationIconComposable implements Function2 {

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        // changed = 2 makes the second argument false; changed = 0, 1 or 3 makes it true, and
        // changed & 1 is passed first.
        if (composer.B(changed & 1, (changed & 3) != 2)) {
            i3.d_2 myLocation = c2.v_2.a;
            // Only a null field triggers construction, so the calls below run once while the field
            // stays set, and every later run reuses the stored object.
            if (myLocation == null) {
                i3.d_2.a_2 builder = new i3.d_2.a_2("Filled.MyLocation", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int i = i3.n_2.a;
                c3.n2_2 brush = new c3.n2_2(c3.j1_2.b);
                i3.e_2 pathBuilder = new i3.e_2();
                // The calls form three runs, each ending in pathBuilder.a(), which open with h(12,
                // 8), h(20.94, 11) and h(12, 19) respectively; all three are added before the
                // field pathBuilder.a is handed to i3.d_2.a_2.a.
                pathBuilder.h(12.0f, 8.0f);
                pathBuilder.c(-2.21f, 0.0f, -4.0f, 1.79f, -4.0f, 4.0f);
                pathBuilder.j(1.79f, 4.0f, 4.0f, 4.0f);
                pathBuilder.j(4.0f, -1.79f, 4.0f, -4.0f);
                pathBuilder.j(-1.79f, -4.0f, -4.0f, -4.0f);
                pathBuilder.a();
                pathBuilder.h(20.94f, 11.0f);
                pathBuilder.c(-0.46f, -4.17f, -3.77f, -7.48f, -7.94f, -7.94f);
                pathBuilder.f(13.0f, 1.0f);
                pathBuilder.e(-2.0f);
                pathBuilder.l(2.06f);
                pathBuilder.b(6.83f, 3.52f, 3.52f, 6.83f, 3.06f, 11.0f);
                pathBuilder.f(1.0f, 11.0f);
                pathBuilder.l(2.0f);
                pathBuilder.e(2.06f);
                pathBuilder.c(0.46f, 4.17f, 3.77f, 7.48f, 7.94f, 7.94f);
                pathBuilder.f(11.0f, 23.0f);
                pathBuilder.e(2.0f);
                pathBuilder.l(-2.06f);
                pathBuilder.c(4.17f, -0.46f, 7.48f, -3.77f, 7.94f, -7.94f);
                pathBuilder.f(23.0f, 13.0f);
                pathBuilder.l(-2.0f);
                pathBuilder.e(-2.06f);
                pathBuilder.a();
                pathBuilder.h(12.0f, 19.0f);
                pathBuilder.c(-3.87f, 0.0f, -7.0f, -3.13f, -7.0f, -7.0f);
                pathBuilder.j(3.13f, -7.0f, 7.0f, -7.0f);
                pathBuilder.j(7.0f, 3.13f, 7.0f, 7.0f);
                pathBuilder.j(-3.13f, 7.0f, -7.0f, 7.0f);
                pathBuilder.a();
                // The static field is assigned only after builder.b() returns, so if any step
                // before it throws, the field stays null and the next run tries again.
                i3.d_2.a_2.a(builder, pathBuilder.a, brush);
                myLocation = builder.b();
                c2.v_2.a = myLocation;
            }
            g2.e2_2.b(myLocation, "My Location", null, 0L, composer, 48, 12);
        } else {
            composer.v();
        }
        return Unit.INSTANCE;
    }
}
