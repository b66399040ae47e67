/*
 * Holds a back-stack entry, a mutable state and a flag. When invoked with a Composer, it calls
 * NavigationUtils.updateNavBarVisibility again with those same values.
 */
package app.main.activity;

import kotlin.Unit;

import app.consignments.list.ConsignmentStateKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

public final class ControllerBindingLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Holds the navigation back-stack entry handed to updateNavBarVisibility.
     */
    public final androidx.navigation.NavBackStackEntry viewModel;
    public final MutableState state;
    public final boolean enabled;

    /**
     * The changed argument is accepted but not kept.
     */
    public ControllerBindingLambda(androidx.navigation.NavBackStackEntry viewModel, MutableState state, boolean enabled, int changed) {
        this.viewModel = viewModel;
        this.state = state;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The second invoke argument is ignored; the flags come from the fixed value 1 passed
        // through updateChangedFlags.
        NavigationUtils.updateNavBarVisibility(viewModel, state, enabled, composer, ConsignmentStateKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
