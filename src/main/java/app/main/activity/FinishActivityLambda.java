/*
 * Captures a back-stack entry and the activity. When Compose invokes it, it calls
 * NavigationUtils.showExitAppToast with both.
 */
package app.main.activity;

import kotlin.Unit;

import app.consignments.list.ConsignmentStateKt;

import androidx.compose.runtime.Composer;

public final class FinishActivityLambda implements kotlin.jvm.functions.Function2 {
    public final androidx.navigation.NavBackStackEntry viewModel;
    public final androidx.activity.ComponentActivity activity;

    /**
     * The changed argument is accepted but not stored.
     */
    public FinishActivityLambda(androidx.navigation.NavBackStackEntry viewModel, androidx.activity.ComponentActivity activity, int changed) {
        this.viewModel = viewModel;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The second invoke argument is ignored; the flags come from the fixed value 1 passed
        // through updateChangedFlags.
        NavigationUtils.showExitAppToast(viewModel, activity, composer, ConsignmentStateKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
