/*
 * Hilt view model key-set entry installed in the activity-retained component, and its method
 * simply returns true.
 */
package app.wallet.state;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@InstallIn(ActivityRetainedComponent.class)
public final class ViewModelKeys {

    @HiltViewModelMap.KeySet
    public static boolean viewModelKeys() {
        return true;
    }
}
