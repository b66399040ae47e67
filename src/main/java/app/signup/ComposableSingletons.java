/*
 * Creates four ComposableLambdaImpl wrappers once, in the static initializer, so every user shares
 * the same instances: bannerLambda wraps BranchSearchingLoader, titleLambda SearchIconComposable,
 * footerLambda MyLocationIconComposable and menuLambda MenuIconComposable.
 */
package app.signup;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ComposableSingletons {

    public static final ComposableLambdaImpl bannerLambda;
    public static final ComposableLambdaImpl titleLambda;
    public static final ComposableLambdaImpl footerLambda;
    public static final ComposableLambdaImpl menuLambda;

    static {
        bannerLambda = new ComposableLambdaImpl(782939282, false, new BranchSearchingLoader());
        titleLambda = new ComposableLambdaImpl(833624275, false, new SearchIconComposable());
        footerLambda = new ComposableLambdaImpl(-571929583, false, new MyLocationIconComposable());
        menuLambda = new ComposableLambdaImpl(1540983946, false, new MenuIconComposable());
    }

}
