package app.nav.bottom;

import al.g0_2;

import u6.s_2;

public final class BottomNavClickAction implements pl.a_2 {
    public final s_2 viewModel;
    public final BottomNavItem item;

    public BottomNavClickAction(BottomNavItem item, s_2 navigator) {
        this.viewModel = navigator;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        // The item's route goes to viewModel.b, with options built from the same item and
        // navigator.
        viewModel.b(item.route, new NavigateOptionsLambda(item, viewModel));
        return g0_2.a;
    }
}
