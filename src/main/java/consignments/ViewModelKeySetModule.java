/*
 * A Hilt module in the activity-retained component whose KeySet-annotated method returns true,
 * adding an entry to Hilt's view model key set.
 */
package consignments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@InstallIn(ActivityRetainedComponent.class)
public final class ViewModelKeySetModule {

    @HiltViewModelMap.KeySet
    public static boolean keySet() {
        return true;
    }
}
