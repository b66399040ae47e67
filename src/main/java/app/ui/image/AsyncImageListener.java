/*
 * coil Target whose onStart turns the placeholder image into a Compose Painter through
 * PreviewPainterHelper.createPainter, using the request's Context and the painter's filterQuality.
 * It pushes that painter to the AsyncImagePainter as a Loading state, and a null image gives
 * Loading(null).
 */
package app.ui.image;

import android.content.Context;

public final class AsyncImageListener implements coil3.target.Target {
    public final coil3.compose.AsyncImagePainter $callback;
    public final coil3.request.ImageRequest $request;

    public AsyncImageListener(coil3.request.ImageRequest request, coil3.compose.AsyncImagePainter callback) {
        this.$request = request;
        this.$callback = callback;
    }

    @Override
    public final void onStart(coil3.Image drawable) {
        androidx.compose.ui.graphics.painter.Painter painter;
        coil3.compose.AsyncImagePainter callback = this.$callback;
        if (drawable != null) {
            Context context = this.$request.getContext();
            int quality = callback.filterQuality;
            painter = PreviewPainterHelper.createPainter(drawable, context, quality);
        } else {
            painter = null;
        }
        callback.updateState(new coil3.compose.AsyncImagePainter.State.Loading(painter));
    }
}
