/*
 * Hilt module in the activity-retained component whose key-set method returns true to enable the
 * view model key set.
 */
package app.di2;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@InstallIn({ActivityRetainedComponent.class})
public final class ViewModelKeysModule {
    @HiltViewModelMap.KeySet
    public static boolean isKeySetEnabled() {
        return true;
    }
}
