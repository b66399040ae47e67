/*
 * Creates the fragment-level component. It is constructed with the singleton, activity-retained
 * and activity components and takes the Fragment through fragment(). build() checks the fragment
 * with BuilderPreconditions and then passes all four to a new FragmentCImpl.
 */
package veldetra.app.driver;

import androidx.fragment.app.Fragment;

import app.di2.BuilderPreconditions;

import java.util.Objects;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

public final class FragmentComponentBuilderImpl implements FragmentComponentBuilder
{
    public final DaggerApplicationClass_HiltComponents_SingletonC$SingletonCImpl singletonC;

    public final DaggerApplicationClass_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedC;

    public final DaggerApplicationClass_HiltComponents_SingletonC$ActivityCImpl activityC;

    /**
     * Null until fragment() is called; the three parent components are fixed at construction.
     */
    public Fragment fragment;

    public FragmentComponentBuilderImpl(DaggerApplicationClass_HiltComponents_SingletonC$SingletonCImpl singletonC, DaggerApplicationClass_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedC, DaggerApplicationClass_HiltComponents_SingletonC$ActivityCImpl activityC)
    {
        this.singletonC = singletonC;
        this.activityRetainedC = activityRetainedC;
        this.activityC = activityC;
    }

    @Override
    public final FragmentComponentBuilder fragment(final Fragment fragment)
    {
        // Null is rejected here with NullPointerException; returning this lets fragment(f).build()
        // be chained.
        this.fragment = Objects.requireNonNull(fragment);
        return this;
    }

    @Override
    public final FragmentComponent build()
    {
        // The check runs on the stored field, so calling build() without a prior fragment() call
        // reaches it with null.
        BuilderPreconditions.checkBuilderRequirement(Fragment.class, this.fragment);
        return new DaggerApplicationClass_HiltComponents_SingletonC$FragmentCImpl(singletonC, activityRetainedC, activityC, fragment);
    }
}
