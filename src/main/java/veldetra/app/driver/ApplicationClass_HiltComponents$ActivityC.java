/*
 * Abstract activity-scoped component type listing what the activity component provides: injection
 * of MainActivity, default view-model factories and their creator entry point, and builder entry
 * points for fragment and view components.
 */
package veldetra.app.driver;

import veldetra.app.presentation.screens.activity.MainActivity;

import app.main.activity.MainActivityInjector;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.internal.GeneratedComponent;

@ActivityScoped
public abstract class ApplicationClass_HiltComponents$ActivityC implements MainActivityInjector, ActivityComponent,
        DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent
{
    /**
     * Abstract here; a concrete subclass fills the injected fields of the given MainActivity.
     */
    @Override
    public abstract void injectMainActivity(MainActivity mainActivity);
}
