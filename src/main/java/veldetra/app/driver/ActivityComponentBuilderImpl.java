/*
 * Creates the activity-level component. It is constructed with the singleton and activity-retained
 * components and receives the Activity through activity(). build() runs the stored Activity
 * through BuilderPreconditions.checkBuilderRequirement and then passes all three to a new
 * ActivityCImpl, so activity() belongs before build().
 */
package veldetra.app.driver;

import android.app.Activity;

import app.di2.BuilderPreconditions;

import java.util.Objects;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

public final class ActivityComponentBuilderImpl implements ActivityComponentBuilder
{
    public final DaggerApplicationClass_HiltComponents_SingletonC$SingletonCImpl singletonC;

    public final DaggerApplicationClass_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Stays null until activity() is called; it is the only value this builder collects itself.
     */
    public Activity activity;

    public ActivityComponentBuilderImpl(DaggerApplicationClass_HiltComponents_SingletonC$SingletonCImpl singletonC, DaggerApplicationClass_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl)
    {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public final ActivityComponentBuilder activity(final Activity activity)
    {
        // requireNonNull throws NullPointerException on null, so a null Activity is rejected here
        // rather than in build(). Returning this allows chaining.
        this.activity = Objects.requireNonNull(activity);
        return this;
    }

    @Override
    public final ActivityComponent build()
    {
        BuilderPreconditions.checkBuilderRequirement(Activity.class, this.activity);
        return new DaggerApplicationClass_HiltComponents_SingletonC$ActivityCImpl(singletonC, activityRetainedCImpl, activity);
    }
}
