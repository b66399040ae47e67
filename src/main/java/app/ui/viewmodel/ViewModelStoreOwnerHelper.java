/*
 * Resolves the ViewModelStoreOwner for the composition: the one provided through
 * LocalViewModelStoreOwner if there is one, otherwise whatever ViewTreeViewModelStoreOwner finds
 * from LocalView. The local defaults to null through EmptyViewModelStoreOwnerProvider, so an
 * unprovided local takes the view path.
 */
package app.ui.viewmodel;

import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.StaticProvidableCompositionLocal;

public final class ViewModelStoreOwnerHelper {
    public static final StaticProvidableCompositionLocal<ViewModelStoreOwner> LocalViewModelStoreOwner = new StaticProvidableCompositionLocal<>(new EmptyViewModelStoreOwnerProvider());

    // Falls back to the owner attached to the current view when none is provided.
    public static final ViewModelStoreOwner getCurrent(Composer composer) {
        ViewModelStoreOwner owner;
        ViewModelStoreOwner providedOwner = composer.consume(LocalViewModelStoreOwner);
        if (providedOwner == null) {
            // Each branch opens a replace group with its own key, and both close at the shared
            // endReplaceGroup. The view path can still return null if the view has no owner.
            composer.startReplaceGroup(1260197609);
            owner = ViewTreeViewModelStoreOwner.get(composer.consume(AndroidCompositionLocals_androidKt.getLocalView()));
        } else {
            composer.startReplaceGroup(1260196493);
            owner = providedOwner;
        }
        composer.endReplaceGroup();
        return owner;
    }
}
