/*
 * Captures a NavController and a visibility flag. When invoked with a Composer, it calls
 * NavAnimationsKt.AnimatedNavVisibility with them.
 */
package app.nav.bottom;

import kotlin.Unit;

import app.consignments.list.ConsignmentStateKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import androidx.navigation.NavController;

public final class BottomNavSetupLambda implements Function2 {
    public final NavController viewModel;
    public final boolean enabled;

    /**
     * The changed argument is accepted but not stored.
     */
    public BottomNavSetupLambda(NavController navigator, boolean enabled, int changed) {
        this.viewModel = navigator;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        boolean visible = this.enabled;
        // The second invoke argument is ignored; the flags come from the fixed value 1 passed
        // through updateChangedFlags.
        NavAnimationsKt.AnimatedNavVisibility(viewModel, visible, composer, ConsignmentStateKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
