/*
 * Value type for one bottom navigation entry: a label string resource id, an icon resource id and
 * a route. Equality, hashing and text form are all based on these fields.
 */
package app.nav.bottom;

import app.util.text.StringConcat;


public final class BottomNavItem {
    public final int icon;
    public final String route;
    public final int labelId;

    public BottomNavItem(int labelId, int icon, String route) {
        this.labelId = labelId;
        this.icon = icon;
        this.route = route;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof BottomNavItem) {
            BottomNavItem other = (BottomNavItem) object;
            // The route is compared with equals, so a null route on this item throws
            // NullPointerException.
            return labelId == other.labelId && icon == other.icon && route.equals(other.route);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // For labelId 1 and icon 2, this gives 31, then (31 + 2) * 31 = 1023, and the result is
        // 1023 plus the route's hash.
        int h = Integer.hashCode(labelId) * 31;
        int iconHash = (h + Integer.hashCode(icon)) * 31;
        return route.hashCode() + iconHash;
    }

    @Override
    public final String toString() {
        return StringConcat.concatWithInts(labelId, icon, "BottomNavItem(labelId=", ", icon=", ", route=") + route + ")";
    }
}
