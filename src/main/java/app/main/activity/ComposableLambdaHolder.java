package app.main.activity;

public final class ComposableLambdaHolder {
    /**
     * Built once in the static initializer and shared by every caller.
     */
    public static final r2.d_2 lambdaHolder;

    static {
        ScaffoldContentLambda scaffoldContentLambda = new ScaffoldContentLambda();

        lambdaHolder = new r2.d_2(-1777472262, false, scaffoldContentLambda);

    }
}
