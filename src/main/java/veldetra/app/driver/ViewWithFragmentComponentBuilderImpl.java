/*
 * Creates the component for views tied to a fragment. It is constructed with the singleton,
 * activity-retained, activity and fragment components and takes a View through view(). build()
 * checks that view with BuilderPreconditions before passing all five to a new
 * ViewWithFragmentCImpl.
 */
package veldetra.app.driver;

import android.view.View;

import app.di2.BuilderPreconditions;

import java.util.Objects;

import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;

public final class ViewWithFragmentComponentBuilderImpl implements ViewWithFragmentComponentBuilder
{
    public final DaggerApplicationClass_HiltComponents_SingletonC$SingletonCImpl singletonC;

    public final DaggerApplicationClass_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedC;

    public final DaggerApplicationClass_HiltComponents_SingletonC$ActivityCImpl activityC;

    /**
     * The fragment component is what sets this builder apart from ViewComponentBuilderImpl, which
     * stops at the activity component.
     */
    public final DaggerApplicationClass_HiltComponents_SingletonC$FragmentCImpl fragmentC;

    public View view;

    public ViewWithFragmentComponentBuilderImpl(DaggerApplicationClass_HiltComponents_SingletonC$SingletonCImpl singletonC, DaggerApplicationClass_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedC, DaggerApplicationClass_HiltComponents_SingletonC$ActivityCImpl activityC,
            DaggerApplicationClass_HiltComponents_SingletonC$FragmentCImpl fragmentC)
    {
        this.singletonC = singletonC;
        this.activityRetainedC = activityRetainedC;
        this.activityC = activityC;
        this.fragmentC = fragmentC;
    }

    @Override
    public final ViewWithFragmentComponentBuilder view(final View view)
    {
        // A null View fails here with NullPointerException; returning this allows chaining into
        // build().
        this.view = Objects.requireNonNull(view);
        return this;
    }

    @Override
    public final ViewWithFragmentComponent build()
    {
        BuilderPreconditions.checkBuilderRequirement(View.class, this.view);
        // Arguments follow the component chain from singleton down to fragment, then the view.
        return new DaggerApplicationClass_HiltComponents_SingletonC$ViewWithFragmentCImpl(singletonC, activityRetainedC, activityC, fragmentC, view);
    }
}
