/*
 * Captures a NavController, a SnackBarUtil and a Function1 callback. When invoked with a Composer,
 * it calls NavigationUtils.showNavHost with all three.
 */
package app.main.activity;

import kotlin.Unit;

import app.consignments.list.ConsignmentStateKt;
import app.snackbar.SnackBarUtil;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import androidx.navigation.NavController;

public final class ObserverBindingLambda implements Function2 {

    /**
     * Holds the NavController given to showNavHost.
     */
    public final NavController viewModel;
    public final SnackBarUtil listener;
    public final kotlin.jvm.functions.Function1 onChange;

    /**
     * The changed argument is accepted but not stored.
     */
    public ObserverBindingLambda(NavController navigator, SnackBarUtil snackBarUtil, kotlin.jvm.functions.Function1 function1, int changed) {
        this.viewModel = navigator;
        listener = snackBarUtil;
        onChange = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The second invoke argument is ignored; the flags come from the fixed value 385 passed
        // through updateChangedFlags.
        NavigationUtils.showNavHost(viewModel, listener, onChange, composer, ConsignmentStateKt.updateChangedFlags(385));
        return Unit.INSTANCE;
    }
}
