/*
 * Holds one shared composable lambda wrapping SingletonContent, created once when the class loads.
 */
package app.attachments;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ComposableSingletons {
    public static final ComposableLambdaImpl lambdaCache = new ComposableLambdaImpl(-1517488711, false, new SingletonContent());
}
