/*
 * Holds two shared ComposableLambdaImpl instances built once at class load: spinnerLambda wraps
 * the white Close icon and loadingLambda the red Delete icon.
 */
package app.signup;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class LoadingSingletons {

    public static final ComposableLambdaImpl spinnerLambda;
    public static final ComposableLambdaImpl loadingLambda;

    static {
        spinnerLambda = new ComposableLambdaImpl(292812792, false, new SpinnerComposable());
        loadingLambda = new ComposableLambdaImpl(265592047, false, new LoadingComposable());
    }

}
