package app.ui.viewmodel;

import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.p0_2;

import j2.j_2;
import j2.r0_2;

/**
 * Resolves the ViewModelStoreOwner for a composition from LocalViewModelStoreOwner or, failing
 * that, from the current view.
 */
public final class ViewModelStoreOwnerHelper {
    public static final r0_2 LocalViewModelStoreOwner = new r0_2<>(new EmptyViewModelStoreOwnerProvider());

    // Falls back to the owner attached to the current view when none is provided.
    public static final p0_2 getCurrent(j_2 composer) {
        p0_2 owner;
        p0_2 providedOwner = (p0_2) composer.J(LocalViewModelStoreOwner);
        if (providedOwner == null) {
            // Each branch opens its own group with a distinct key. The single C() below closes
            // whichever group was opened, so the keys must stay different and the branches
            // balanced.
            composer.M(1260197609);
            owner = androidx.lifecycle.r0_2.a((View) composer.J(AndroidCompositionLocals_androidKt.f_3));
        } else {
            composer.M(1260196493);
            owner = providedOwner;
        }
        composer.C();
        return owner;
    }
}
