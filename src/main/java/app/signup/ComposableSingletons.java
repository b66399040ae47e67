package app.signup;

/**
 * Each wrapper is created once when the class loads and is then shared by every caller.
 */
public final class ComposableSingletons {

    public static final r2.d_2 bannerLambda;
    public static final r2.d_2 titleLambda;
    public static final r2.d_2 footerLambda;
    public static final r2.d_2 menuLambda;

    static {
        bannerLambda = new r2.d_2(782939282, false, new BranchSearchingLoader());
        titleLambda = new r2.d_2(833624275, false, new SearchIconComposable());
        footerLambda = new r2.d_2(-571929583, false, new MyLocationIconComposable());
        menuLambda = new r2.d_2(1540983946, false, new MenuIconComposable());
    }

}
