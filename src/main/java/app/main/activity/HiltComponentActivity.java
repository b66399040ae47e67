/*
 * Base activity that wires Hilt into a ComponentActivity. The constructor registers
 * ActivityInjectObserver so injection runs once a context exists. componentManager lazily creates
 * a single ActivityComponentManager, which backs generatedComponent and the saved-state handle
 * holder. View models get Hilt's factory, and the holder is prepared in onCreate and cleared in
 * onDestroy.
 */
package app.main.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class HiltComponentActivity extends androidx.activity.ComponentActivity implements GeneratedComponentManagerHolder {

    /**
     * Volatile so that a manager created under the lock is visible to threads that read it without
     * locking.
     */
    public volatile ActivityComponentManager activityComponentManager;
    public SavedStateHandleHolder savedStateHandleHolder;
    public final Object componentLock = new Object();
    /**
     * Set by ActivityInjectObserver just before injecting, so later callbacks skip injection.
     */
    public boolean injected = false;

    public HiltComponentActivity() {
        // Registering in the constructor makes the listener fire as soon as the context becomes
        // available during creation.
        addOnContextAvailableListener(new ActivityInjectObserver(this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The outer check avoids locking once the manager exists; the inner check stops two
        // threads that both saw null from each creating one.
        if (activityComponentManager == null) {
            synchronized (componentLock) {
                if (activityComponentManager == null) {
                    activityComponentManager = new ActivityComponentManager(this);
                }
            }
        }
        return activityComponentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the default one.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
        // An invalid holder is given the activity's default creation extras so saved-state handles
        // can be built from them.
        if (savedStateHandleHolder.isInvalid()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens without onCreate having set the holder.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
