/*
 * Draws an icon named "Filled.Home" through AppIcon with the shared icon tint. Its vector is built
 * on the first call and reused afterwards. The built value sits in a static field, so all
 * instances and calls share one copy, and a null there is what triggers building. The guard
 * receives bit 0 of the changed flags and whether the low two bits differ from 2.
 */
package app.navigation2;

import app.ui.components.IconKt;

import c2.m_2;

import c3.j1_2;
import c3.n2_2;

import i3.n_2;

import j2.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ui.theme.ColorKt;

public final class HomeIconPreview implements Function2<j_2, Integer, Unit> {
    @Override
    public final Unit invoke(j_2 composer, Integer num) {
        int changed = num.intValue();
        if (composer.B(changed & 1, (changed & 3) != 2)) {
            // Filled.Home vektörü ilk kullanımda kurulup önbelleğe alınır.
            i3.d_2 homeIcon = m_2.a;
            if (homeIcon == null) {
                // Building starts only when the shared field is empty.
                i3.d_2.a_2 builder = new i3.d_2.a_2("Filled.Home", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int fillType = n_2.a;
                n2_2 fill = new n2_2(j1_2.b);
                i3.e_2 path = new i3.e_2();
                // Each call appends to the same path in sequence, so the order of these calls
                // defines the outline. Changing or reordering any value changes the drawn shape.
                path.h(10.0f, 20.0f);
                path.l(-6.0f);
                path.e(4.0f);
                path.l(6.0f);
                path.e(5.0f);
                path.l(-8.0f);
                path.e(3.0f);
                path.f(12.0f, 3.0f);
                path.f(2.0f, 12.0f);
                path.e(3.0f);
                path.l(8.0f);
                path.a();
                // The finished path data and its fill are attached to the builder before build, so
                // the icon contains this single path.
                i3.d_2.a_2.a(builder, path.a, fill);
                homeIcon = builder.b();
                // Writing the result back makes later calls skip the building block entirely.
                m_2.a = homeIcon;
            }
            // The arguments match PreviewContent's AppIcon call; only the icon differs.
            IconKt.AppIcon(null, homeIcon, ColorKt.iconTint, composer, 384, 1);
        } else {
            composer.v();
        }
        return Unit.INSTANCE;
    }
}
