/*
 * Builds one composable lambda wrapping ScaffoldContentLambda when the class loads, so every
 * reader of lambdaHolder gets the same instance.
 */
package app.main.activity;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableLambdaHolder {
    public static final ComposableLambda lambdaHolder;

    static {
        ScaffoldContentLambda scaffoldContentLambda = new ScaffoldContentLambda();

        // The integer is the lambda's group key.
        lambdaHolder = ComposableLambdaKt.composableLambdaInstance(-1777472262, false, scaffoldContentLambda);

    }
}
