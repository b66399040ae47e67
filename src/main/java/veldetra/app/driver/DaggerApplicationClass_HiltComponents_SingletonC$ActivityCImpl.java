/*
 * Per-activity component built by the retained component's activity builder. It keeps the
 * singleton and retained components and the activity, and passes them down to each builder it
 * hands out. View-model factories pair the key set with a view-model component builder whose
 * parents are the singleton and retained components. View models therefore sit below the retained
 * component, not the activity.
 */
package veldetra.app.driver;

import android.app.Activity;

import java.util.Map;

import veldetra.app.presentation.screens.activity.MainActivity;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

/**
 * The activity component: hands Hilt the view-model keys and builders, and the fragment and view
 * component builders.
 */
public final class DaggerApplicationClass_HiltComponents_SingletonC$ActivityCImpl extends ApplicationClass_HiltComponents$ActivityC
{
    public final DaggerApplicationClass_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

    public final DaggerApplicationClass_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

    public final Activity activity;

    /**
     * Self-reference passed as the activity parent to the fragment and view builders.
     */
    public final DaggerApplicationClass_HiltComponents_SingletonC$ActivityCImpl activityCImpl = this;

    public DaggerApplicationClass_HiltComponents_SingletonC$ActivityCImpl(DaggerApplicationClass_HiltComponents_SingletonC$SingletonCImpl singletonCImpl, DaggerApplicationClass_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl, Activity activity)
    {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activity = activity;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory()
    {
        // Builds a new factory and a new builder on each call. The keys tell Hilt's factory which
        // view-model classes it handles.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(),
                new ViewModelComponentBuilderImpl(singletonCImpl, activityRetainedCImpl));
    }

    /** The @HiltViewModel classes (class -> true), the same set ViewModelCImpl has providers for. */
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys()
    {
        return DaggerApplicationClass_HiltComponents_SingletonC$ViewModelCImpl.viewModelKeys();
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder()
    {
        return new ViewModelComponentBuilderImpl(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder()
    {
        // Fragment and view components get this component as a parent, so their bindings can reach
        // activity-level ones.
        return new FragmentComponentBuilderImpl(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder()
    {
        return new ViewComponentBuilderImpl(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /** MainActivity has no injected fields. */
    @Override
    public void injectMainActivity(MainActivity mainActivity)
    {
    }
}
