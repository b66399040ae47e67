/*
 * Composable content that, unless skipped, wraps the stored composable in a DelimitedRangesLambda
 * and renders it inside MainComposables.backgroundSurface.
 */
package app.main.activity;

import kotlin.Unit;


import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class MainScaffoldLambda implements Function2 {

    public final ComposableLambda composableLambda;

    public MainScaffoldLambda(ComposableLambda composableLambda) {
        this.composableLambda = composableLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // With a mask whose low two bits are 2, the first argument is false and the composer may
        // skip; other values force execution.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // The wrapper is remembered, so recompositions reuse one instance rather than creating
            // it again.
            MainComposables.backgroundSurface((Function2) ComposableLambdaKt.rememberComposableLambda(1815871668, true, new DelimitedRangesLambda(composableLambda, 0), composer, 0), composer, 0);
        } else {
            // Skipping keeps the output already composed for this group.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
