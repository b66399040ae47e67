package app.ui.image;

import coil3.compose.AsyncImagePreviewHandler;

public final class AsyncImagePreviewDefaults {
    /**
     * Anonymous AsyncImagePreviewHandler that overrides nothing, so all of its default behaviour applies.
     */
    public static final AsyncImagePreviewHandler DefaultPreviewHandler = new AsyncImagePreviewHandler() {
    };
}
