package app.ui.image;

import coil3.compose.AsyncImagePreviewHandler;

public final class DefaultPainterSourceProvider implements kotlin.jvm.functions.Function0 {
    @Override
    public final Object invoke() {
        // Default painter source, returning the shared AsyncImagePreviewHandler.Default on every call.
        return AsyncImagePreviewHandler.Default;
    }
}
