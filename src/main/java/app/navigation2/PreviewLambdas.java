/*
 * Creates five composable lambda singletons once, when the class first loads. Each wraps one
 * content block with a fixed integer key and tracking turned off. Because the fields are static
 * and final, every caller shares the same instances.
 */
package app.navigation2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import text.style.c0_2;
import text.style.d0_2;

public final class PreviewLambdas {
    public static final ComposableLambdaImpl contentLambda;
    public static final ComposableLambdaImpl falseContentLambda;
    public static final ComposableLambdaImpl homeIconLambda;
    public static final ComposableLambdaImpl unitLambda;
    public static final ComposableLambdaImpl defaultLambda;

    static {
        PreviewContent lambda1 = new PreviewContent();
        // The integer is the key used when this lambda's group starts. Keeping each key unchanged
        // keeps the group's identity stable across compositions.
        contentLambda = new ComposableLambdaImpl(-2135571958, false, lambda1);
        c0_2 lambda2 = new c0_2(1);
        falseContentLambda = new ComposableLambdaImpl(-1028955085, false, lambda2);
        HomeIconPreview lambda3 = new HomeIconPreview();
        homeIconLambda = new ComposableLambdaImpl(1081736274, false, lambda3);
        d0_2 lambda4 = new d0_2(1);
        unitLambda = new ComposableLambdaImpl(-1102539663, false, lambda4);
        DefaultContent lambda5 = new DefaultContent(0);
        defaultLambda = new ComposableLambdaImpl(1008151696, false, lambda5);
    }
}
