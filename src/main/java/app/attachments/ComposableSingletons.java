package app.attachments;

import r2.d_2;

public final class ComposableSingletons {
    /**
     * Created once at class load and shared by every caller.
     */
    public static final d_2 lambdaCache = new d_2(-1517488711, false, new SingletonContent());
}
