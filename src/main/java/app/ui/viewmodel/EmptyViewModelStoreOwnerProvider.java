package app.ui.viewmodel;

import j2.r0_2;

/**
 * Default for LocalViewModelStoreOwner. Returning null makes getCurrent fall back to the view's
 * owner.
 */
public final class EmptyViewModelStoreOwnerProvider implements pl.a_2 {
    // No owner is provided by default.
    @Override
    public final Object invoke() {
        r0_2 localViewModelStoreOwner = ViewModelStoreOwnerHelper.LocalViewModelStoreOwner;
        return null;
    }
}
