/*
 * Defines the ordered list of the three bottom navigation items when the class loads. The items
 * are profile, consignments and reports, and each pairs a string and drawable resource with the
 * route of the matching NavItemFlow instance.
 */
package app.nav.bottom;

import kotlin.collections.CollectionsKt;

import app.nav.NavItemFlow;

import veldetra.app.driver.R;

import java.util.List;

public final class BottomNavItems {
    public static final List<BottomNavItem> items;
    static {
        // Items appear in the order given here, and each route is read from its NavItemFlow
        // instance when the list is built.
        items = CollectionsKt.listOf(new BottomNavItem[]{new BottomNavItem(R.string.profile, R.drawable.profile_ic, NavItemFlow.ProfileNavItemFlow.instance.route),
                new BottomNavItem(R.string.consignments, R.drawable.boxes_ic, NavItemFlow.ConsignmentsNavItemFlow.instance.route),
                new BottomNavItem(R.string.reports, R.drawable.reports_ic, NavItemFlow.ReportsNavItemFlow.instance.route)});
    }
}
