/*
 * Sits between the singleton and activity components: each activity component and its view-model
 * builders take both this and the singleton component as parents. The lifecycle it exposes is
 * built on the first request and then shared by everything beneath it.
 */
package veldetra.app.driver;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * Lives as long as the activity's retained view-model store; builds activity components and
 * view-model components below it.
 */
public final class DaggerApplicationClass_HiltComponents_SingletonC$ActivityRetainedCImpl extends ApplicationClass_HiltComponents$ActivityRetainedC
{
    public final DaggerApplicationClass_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

    public final SavedStateHandleHolder savedStateHandleHolder;

    /**
     * Self-reference handed to each activity builder as its retained parent.
     */
    public final DaggerApplicationClass_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl = this;

    // @ActivityRetainedScoped: one lifecycle per retained component.
    private final Provider<ActivityRetainedLifecycle> activityRetainedLifecycleProvider =
            DoubleCheck.provider(ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory::provideActivityRetainedLifecycle);

    public DaggerApplicationClass_HiltComponents_SingletonC$ActivityRetainedCImpl(DaggerApplicationClass_HiltComponents_SingletonC$SingletonCImpl singletonCImpl, SavedStateHandleHolder savedStateHandleHolder)
    {
        this.singletonCImpl = singletonCImpl;
        this.savedStateHandleHolder = savedStateHandleHolder;
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder()
    {
        // Returns a new builder per request. Activities built from it are tied to this same
        // retained component, so a recreated activity shares it.
        return new ActivityComponentBuilderImpl(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle()
    {
        // The first call builds the lifecycle, and later calls from any component below return
        // that same object.
        return activityRetainedLifecycleProvider.get();
    }
}
