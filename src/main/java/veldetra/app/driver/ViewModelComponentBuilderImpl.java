/*
 * Creates the view-model component from the singleton and activity-retained components plus two
 * values set through the builder: a SavedStateHandle and a ViewModelLifecycle. Both setters store
 * their argument and return this. build() checks each value with BuilderPreconditions, handle
 * first, before passing all four to a new ViewModelCImpl.
 */
package veldetra.app.driver;

import androidx.lifecycle.SavedStateHandle;

import app.di2.BuilderPreconditions;

import java.util.Objects;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

public final class ViewModelComponentBuilderImpl implements ViewModelComponentBuilder
{
    public final DaggerApplicationClass_HiltComponents_SingletonC$SingletonCImpl singletonC;

    public final DaggerApplicationClass_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedC;

    /**
     * Null until savedStateHandle() is called; viewModelLifecycle below follows the same rule with
     * its own setter.
     */
    public SavedStateHandle savedStateHandle;

    public ViewModelLifecycle viewModelLifecycle;

    public ViewModelComponentBuilderImpl(DaggerApplicationClass_HiltComponents_SingletonC$SingletonCImpl singletonC, DaggerApplicationClass_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedC)
    {
        this.singletonC = singletonC;
        this.activityRetainedC = activityRetainedC;
    }

    @Override
    public final ViewModelComponentBuilder savedStateHandle(final SavedStateHandle handle)
    {
        // A null argument fails at once with NullPointerException, in this setter and in
        // viewModelLifecycle().
        this.savedStateHandle = Objects.requireNonNull(handle);
        return this;
    }

    @Override
    public final ViewModelComponentBuilder viewModelLifecycle(final ViewModelLifecycle lifecycle)
    {
        this.viewModelLifecycle = Objects.requireNonNull(lifecycle);
        return this;
    }

    @Override
    public final ViewModelComponent build()
    {
        // The checks run in this order, so when neither setter ran, the SavedStateHandle check
        // comes first.
        BuilderPreconditions.checkBuilderRequirement(SavedStateHandle.class, this.savedStateHandle);
        BuilderPreconditions.checkBuilderRequirement(ViewModelLifecycle.class, this.viewModelLifecycle);
        return new DaggerApplicationClass_HiltComponents_SingletonC$ViewModelCImpl(singletonC, activityRetainedC, savedStateHandle, viewModelLifecycle);
    }
}
