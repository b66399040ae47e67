/*
 * Registers a view model key set entry for Hilt in the activity-retained component. The annotated
 * method serves as the marker and returns true.
 */
package consignment.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@InstallIn(ActivityRetainedComponent.class)
public final class ConsignmentDetailViewModelModule {
    @HiltViewModelMap.KeySet
    public static boolean enableViewModelKey() {
        return true;
    }
}
