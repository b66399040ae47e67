package app.drawable

import android.graphics.drawable.Drawable
import androidx.compose.ui.geometry.Size

/**
 * A class that implements the [Drawable.Callback] interface to manage the invalidation
 * and scheduling of drawables.
 *
 * @property painter The [DrawablePainter] associated with this callback.
 */
class DrawableCallback(private val painter: DrawablePainter) : Drawable.Callback {
    /**
     * Invalidates the drawable by triggering a redraw and updating the intrinsic size
     * of the associated painter.
     *
     * @param d The drawable to be invalidated.
     */
    override fun invalidateDrawable(d: Drawable) {
        // increase the tick to trigger a re-read in [DrawablePainter.onDraw]
        painter.drawInvalidateTick++

        // The drawable's size may have changed; update the size in the painter
        painter.drawableIntrinsicSize = painter.drawable.run {
            // Intrinsic size is read again because it can change between frames. The same
            // negative-means-unspecified rule applies.
            val width = intrinsicWidth
            val height = intrinsicHeight
            if (width >= 0 && height >= 0) Size(width.toFloat(), height.toFloat()) else Size.Unspecified
        }
    }

    /**
     * Schedules a runnable to be executed at a specified time on the handler.
     *
     * @param d The drawable associated with this callback.
     * @param what The runnable to be executed.
     * @param whenMs The time in milliseconds when the runnable should be executed.
     */
    override fun scheduleDrawable(d: Drawable, what: Runnable, whenMs: Long) {
        // Drawables pass whenMs in SystemClock.uptimeMillis time, which is the base postAtTime
        // expects.
        DrawablePainterHandler.value.postAtTime(what, whenMs)
    }

    /**
     * Removes a previously scheduled runnable from the handler.
     *
     * @param d The drawable associated with this callback.
     * @param what The runnable to be removed.
     */
    override fun unscheduleDrawable(d: Drawable, what: Runnable) =
        DrawablePainterHandler.value.removeCallbacks(what)
}
