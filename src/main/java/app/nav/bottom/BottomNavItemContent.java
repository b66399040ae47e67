package app.nav.bottom;

import al.g0_2;

import app.ui.e2_2;

import j2.j_2;

import pl.p_2;

public final class BottomNavItemContent implements p_2 {
    public final BottomNavItem item;

    public BottomNavItemContent(BottomNavItem item) {
        this.item = item;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        j_2 composer = (j_2) arg1;
        int changed = (Integer) arg2;
        // When (changed & 3) equals 2, B gets false as its second argument; on false, composer.v()
        // runs instead of drawing the icon.
        if (composer.B(changed & 1, (changed & 3) != 2)) {
            e2_2.a(b4.b_2.a(item.icon, 0, composer), null, androidx.compose.foundation.layout.f_2.g(androidx.compose.ui.d_2.a_2.b, 24), 0L, composer, 432, 8);
        } else {
            composer.v();
        }
        return g0_2.a;
    }
}
