/*
 * Slot content for a bottom navigation item. It draws the item's icon with
 * BottomNavIconKt.navItemIcon, or skips to the group end when Compose allows it.
 */
package app.nav.bottom;

import kotlin.Unit;


import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class BottomNavItemContent implements Function2 {
    public final BottomNavItem item;

    public BottomNavItemContent(BottomNavItem item) {
        this.item = item;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        int changed = (Integer) arg2;
        // A mask of 2 makes the first argument false and allows skipping; 0 or 3 makes it true and
        // the icon is drawn.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            BottomNavIconKt.navItemIcon(item.icon, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
