/*
 * A Hilt module in the activity-retained component that contributes one entry, a constant true, to
 * Hilt's view-model key set.
 */
package app.auth.otp;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@InstallIn({ActivityRetainedComponent.class})
public final class HiltViewModelKeySetModule {
    @HiltViewModelMap.KeySet
    public static boolean provideKeySet() {
        return true;
    }
}
