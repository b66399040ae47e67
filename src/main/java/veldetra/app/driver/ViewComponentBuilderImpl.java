/*
 * Creates the view-level component. It is constructed with the singleton, activity-retained and
 * activity components and takes a View through view(). build() checks that view with
 * BuilderPreconditions before passing all four to a new ViewCImpl.
 */
package veldetra.app.driver;

import android.view.View;

import app.di2.BuilderPreconditions;

import java.util.Objects;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;

public final class ViewComponentBuilderImpl implements ViewComponentBuilder
{
    public final DaggerApplicationClass_HiltComponents_SingletonC$SingletonCImpl singletonC;

    public final DaggerApplicationClass_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedC;

    public final DaggerApplicationClass_HiltComponents_SingletonC$ActivityCImpl activityC;

    /**
     * Null until view() is called.
     */
    public View view;

    public ViewComponentBuilderImpl(DaggerApplicationClass_HiltComponents_SingletonC$SingletonCImpl singletonC, DaggerApplicationClass_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedC, DaggerApplicationClass_HiltComponents_SingletonC$ActivityCImpl activityC)
    {
        this.singletonC = singletonC;
        this.activityRetainedC = activityRetainedC;
        this.activityC = activityC;
    }

    @Override
    public final ViewComponentBuilder view(final View view)
    {
        // A null View fails here with NullPointerException instead of at build(); returning this
        // allows chaining.
        this.view = Objects.requireNonNull(view);
        return this;
    }

    @Override
    public final ViewComponent build()
    {
        // Only the View is checked; the parent components come from the constructor.
        BuilderPreconditions.checkBuilderRequirement(View.class, this.view);
        return new DaggerApplicationClass_HiltComponents_SingletonC$ViewCImpl(singletonC, activityRetainedC, activityC, view);
    }
}
