/*
 * Per-fragment component below the activity component. It stores its three parents plus the
 * fragment and relays them to any view component it builds. It has no view-model factory of its
 * own.
 */
package veldetra.app.driver;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * The fragment component (the app has no Hilt fragments): view-model factories come from the
 * activity component, and it builds view components bound to the fragment.
 */
public final class DaggerApplicationClass_HiltComponents_SingletonC$FragmentCImpl extends ApplicationClass_HiltComponents$FragmentC
{
    public final DaggerApplicationClass_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

    public final DaggerApplicationClass_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

    public final DaggerApplicationClass_HiltComponents_SingletonC$ActivityCImpl activityCImpl;

    public final Fragment fragment;

    /**
     * Self-reference given to view-with-fragment builders as their fragment parent.
     */
    public final DaggerApplicationClass_HiltComponents_SingletonC$FragmentCImpl fragmentCImpl = this;

    public DaggerApplicationClass_HiltComponents_SingletonC$FragmentCImpl(DaggerApplicationClass_HiltComponents_SingletonC$SingletonCImpl singletonCImpl, DaggerApplicationClass_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl, DaggerApplicationClass_HiltComponents_SingletonC$ActivityCImpl activityCImpl, Fragment fragment)
    {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.fragment = fragment;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory()
    {
        // Delegates to the activity component, so a fragment's Hilt view models use the same key
        // set and builder shape as the activity's. Each call still yields a new factory.
        return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder()
    {
        // Passes all four parents, so views built here can reach fragment, activity, retained and
        // singleton bindings.
        return new ViewWithFragmentComponentBuilderImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }
}
