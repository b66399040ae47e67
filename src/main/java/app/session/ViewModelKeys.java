/*
 * Activity-retained Hilt entry whose key-set method always returns true, which adds a key to
 * HiltViewModelMap's key set.
 */
package app.session;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@InstallIn({ActivityRetainedComponent.class})
public final class ViewModelKeys {
    @HiltViewModelMap.KeySet
    public static boolean isEnabled() {
        return true;
    }
}
