/*
 * Wraps a stored composable lambda and, when Compose invokes it with a Composer, passes that
 * lambda to NavigationUtils.hostContent.
 */
package app.main.activity;

import kotlin.Unit;

import app.consignments.list.ConsignmentStateKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposeSetupLambda implements Function2 {
    public final ComposableLambda composableLambda;

    /**
     * The changed argument is accepted but not stored.
     */
    public ComposeSetupLambda(ComposableLambda composableLambda, int changed) {
        this.composableLambda = composableLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The second invoke argument is ignored; the flags passed on come from the fixed value 7
        // run through ConsignmentStateKt.updateChangedFlags.
        NavigationUtils.hostContent((Function2) composableLambda, composer, ConsignmentStateKt.updateChangedFlags(7));
        return Unit.INSTANCE;
    }
}
