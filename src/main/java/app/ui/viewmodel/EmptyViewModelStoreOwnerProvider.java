/*
 * Default factory for LocalViewModelStoreOwner; its null result makes
 * ViewModelStoreOwnerHelper.getCurrent fall back to the owner found from the current view.
 */
package app.ui.viewmodel;

import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.lifecycle.ViewModelStoreOwner;

public final class EmptyViewModelStoreOwnerProvider implements kotlin.jvm.functions.Function0 {
    // No owner is provided by default.
    @Override
    public final Object invoke() {
        StaticProvidableCompositionLocal<ViewModelStoreOwner> localViewModelStoreOwner = ViewModelStoreOwnerHelper.LocalViewModelStoreOwner;
        return null;
    }
}
