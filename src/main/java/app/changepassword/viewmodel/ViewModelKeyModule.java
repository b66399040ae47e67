/*
 * Puts a ViewModel key into Hilt's key set for the activity-retained component.
 */
package app.changepassword.viewmodel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

// Hilt ViewModel anahtar kümesine kayıt.
@InstallIn({ActivityRetainedComponent.class})
public final class ViewModelKeyModule {
    @HiltViewModelMap.KeySet
    public static boolean keySetEnabled() {
        // Only the annotation carries meaning; the returned value itself is never branched on.
        return true;
    }
}
