/*
 * Creates the activity-retained component from the singleton component and a
 * SavedStateHandleHolder. savedStateHandleHolder() stores the holder, and build() checks it with
 * BuilderPreconditions before handing both to a new ActivityRetainedCImpl.
 */
package veldetra.app.driver;

import app.di2.BuilderPreconditions;

import java.util.Objects;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public final class ActivityRetainedComponentBuilderImpl implements ActivityRetainedComponentBuilder
{
    public final DaggerApplicationClass_HiltComponents_SingletonC$SingletonCImpl singletonC;

    /**
     * Null until savedStateHandleHolder() is called; build() reads it.
     */
    public SavedStateHandleHolder savedStateHandleHolder;

    public ActivityRetainedComponentBuilderImpl(DaggerApplicationClass_HiltComponents_SingletonC$SingletonCImpl singletonC)
    {
        this.singletonC = singletonC;
    }

    @Override
    public final ActivityRetainedComponentBuilder savedStateHandleHolder(final SavedStateHandleHolder savedStateHandleHolder)
    {
        // A null holder fails here with NullPointerException; returning this lets the setter be
        // chained into build().
        this.savedStateHandleHolder = Objects.requireNonNull(savedStateHandleHolder);
        return this;
    }

    @Override
    public final ActivityRetainedComponent build()
    {
        BuilderPreconditions.checkBuilderRequirement(SavedStateHandleHolder.class, this.savedStateHandleHolder);
        return new DaggerApplicationClass_HiltComponents_SingletonC$ActivityRetainedCImpl(singletonC, savedStateHandleHolder);
    }
}
