package app.signup;

/**
 * Both wrappers are built once, when the class loads.
 */
public final class LoadingSingletons {

    public static final r2.d_2 spinnerLambda;
    public static final r2.d_2 loadingLambda;

    static {
        spinnerLambda = new r2.d_2(292812792, false, new SpinnerComposable());
        loadingLambda = new r2.d_2(265592047, false, new LoadingComposable());
    }

}
