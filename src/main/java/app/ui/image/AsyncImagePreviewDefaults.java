package app.ui.image;

public final class AsyncImagePreviewDefaults {
    /**
     * Anonymous jf.d_2 that overrides nothing, so all of its default behaviour applies.
     */
    public static final jf.d_2 DefaultPreviewHandler = new jf.d_2() {
    };
}
