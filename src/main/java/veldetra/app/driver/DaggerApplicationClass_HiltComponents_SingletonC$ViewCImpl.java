/*
 * Holds a view-level Hilt component as four final references set once in the constructor: the
 * singleton, activity-retained and activity components above it, and the view it belongs to. It
 * adds no bindings or methods of its own.
 */
package veldetra.app.driver;

import android.view.View;

/**
 * The view component for views without a fragment; no view of the app is injected.
 */
public final class DaggerApplicationClass_HiltComponents_SingletonC$ViewCImpl extends ApplicationClass_HiltComponents$ViewC
{
    public final DaggerApplicationClass_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

    public final DaggerApplicationClass_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

    public final DaggerApplicationClass_HiltComponents_SingletonC$ActivityCImpl activityCImpl;

    public final View view;

    /**
     * Parameters run from the outermost scope inward, then the view. None is checked for null, so
     * a null argument is stored as is.
     */
    public DaggerApplicationClass_HiltComponents_SingletonC$ViewCImpl(DaggerApplicationClass_HiltComponents_SingletonC$SingletonCImpl singletonCImpl, DaggerApplicationClass_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl, DaggerApplicationClass_HiltComponents_SingletonC$ActivityCImpl activityCImpl, View view)
    {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.view = view;
    }
}
