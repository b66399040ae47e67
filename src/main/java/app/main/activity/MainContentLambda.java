/*
 * Root composable content for MainActivity. Unless Compose lets it skip, it remembers a composable
 * wrapping ActivityContentLambda for the activity and hands that to NavigationUtils.hostContent.
 */
package app.main.activity;

import kotlin.Unit;

import veldetra.app.presentation.screens.activity.MainActivity;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class MainContentLambda implements Function2 {

    public final MainActivity activity;

    public MainContentLambda(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        int stability = MainActivity.STABILITY;
        // With intValue 2, (2 & 3) == 2 gives false and the composer may skip. With 3 the first
        // argument is true and the content runs; the low bit goes in as the second argument.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // Remembering keeps one lambda instance across recompositions instead of building a
            // new one on each pass.
            NavigationUtils.hostContent((Function2) ComposableLambdaKt.rememberComposableLambda(511272662, true, new ActivityContentLambda(activity), composer, 0), composer, 6);
        } else {
            // Skipping leaves the previously composed output of this group in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
