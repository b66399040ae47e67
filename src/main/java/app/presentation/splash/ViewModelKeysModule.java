/*
 * Hilt module installed in ActivityRetainedComponent whose single method, marked
 * HiltViewModelMap.KeySet, returns true.
 */
package app.presentation.splash;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@InstallIn(ActivityRetainedComponent.class)
public final class ViewModelKeysModule {

    @HiltViewModelMap.KeySet
    public static boolean isViewModelKeySetEnabled() {
        return true;
    }
}
