/*
 * Holds a view-level Hilt component for a view inside a fragment. It is five final references set
 * once in the constructor: the singleton, activity-retained, activity and fragment components
 * above it, and the view itself. It adds no bindings of its own.
 */
package veldetra.app.driver;

import android.view.View;

/**
 * The view component for views attached to a fragment; no view of the app is injected.
 */
public final class DaggerApplicationClass_HiltComponents_SingletonC$ViewWithFragmentCImpl extends ApplicationClass_HiltComponents$ViewWithFragmentC
{
    public final DaggerApplicationClass_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

    public final DaggerApplicationClass_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

    public final DaggerApplicationClass_HiltComponents_SingletonC$ActivityCImpl activityCImpl;

    /**
     * This is the one parent that the fragment-less view component does not carry.
     */
    public final DaggerApplicationClass_HiltComponents_SingletonC$FragmentCImpl fragmentCImpl;

    public final View view;

    /**
     * Parameters run from the outermost scope inward, then the view. None is checked for null, so
     * a null argument is stored as is.
     */
    public DaggerApplicationClass_HiltComponents_SingletonC$ViewWithFragmentCImpl(DaggerApplicationClass_HiltComponents_SingletonC$SingletonCImpl singletonCImpl, DaggerApplicationClass_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl, DaggerApplicationClass_HiltComponents_SingletonC$ActivityCImpl activityCImpl, DaggerApplicationClass_HiltComponents_SingletonC$FragmentCImpl fragmentCImpl, View view)
    {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.fragmentCImpl = fragmentCImpl;
        this.view = view;
    }
}
