/*
 * Click handler for a bottom navigation item. It navigates the controller to the item's route,
 * using options that BottomNavOptions builds for that item and controller.
 */
package app.nav.bottom;

import kotlin.Unit;

import androidx.navigation.NavController;

public final class BottomNavClickAction implements kotlin.jvm.functions.Function0<Unit> {
    public final NavController viewModel;
    public final BottomNavItem item;

    public BottomNavClickAction(BottomNavItem item, NavController navigator) {
        this.viewModel = navigator;
        this.item = item;
    }

    @Override
    public final Unit invoke() {
        // The options are rebuilt on every click from the current item and controller.
        viewModel.navigate(item.route, new BottomNavOptions(item, viewModel).invoke());
        return Unit.INSTANCE;
    }
}
