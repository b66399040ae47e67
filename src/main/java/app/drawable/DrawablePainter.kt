package app.drawable

import android.graphics.drawable.Animatable
import android.graphics.drawable.AnimatedImageDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asAndroidColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.roundToInt

/**
 * A Painter implementation that wraps a Drawable for rendering in Compose.
 *
 * @property drawable The underlying Drawable to be painted.
 */
class DrawablePainter(val drawable: Drawable) : Painter(), RememberObserver {
    // Incremented whenever the drawable is invalidated; read while drawing so Compose redraws
    internal var drawInvalidateTick: Int by mutableStateOf(0)

    /**
     * Intrinsic size of the [Drawable] in pixels. Calculated using
     * [Drawable.getIntrinsicWidth] and [Drawable.getIntrinsicHeight]. When the
     * drawable has indefinite width or height, the value will be [Size.Unspecified]
     */
    internal var drawableIntrinsicSize: Size by mutableStateOf(
        if (drawable.intrinsicWidth >= 0 && drawable.intrinsicHeight >= 0) {
            // A negative intrinsic dimension (-1) means the drawable has no intrinsic size.
            Size(drawable.intrinsicWidth.toFloat(), drawable.intrinsicHeight.toFloat())
        } else {
            Size.Unspecified
        }
    )

    /**
     * The callback is created lazily, on the first onRemembered.
     */
    private val callback: Drawable.Callback by lazy { DrawableCallback(this) }

    init {
        // On API 28-30 an AnimatedImageDrawable never has its bounds set in onDraw. These
        // intrinsic bounds are what gets drawn and then scaled.
        if (drawable.intrinsicWidth >= 0 && drawable.intrinsicHeight >= 0) {
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        }
    }

    // An abandoned painter is cleaned up the same way as a forgotten one
    override fun onAbandoned() = onForgotten()

    override fun onForgotten() {
        stopAndDetach()
    }

    /**
     * Stops the [Animatable] if it is animating else it just makes the drawable invisible and removes
     * the callback from the drawable
     */
    private fun stopAndDetach() = drawable.let {
        // The animation is stopped and the drawable hidden before the callback is cleared. After
        // that, invalidations and scheduling no longer reach this painter.
        if (it is Animatable) it.stop()
        it.setVisible(false, false)
        it.callback = null
    }

    override fun onRemembered() {
        callback.let {
            // The callback is attached before making the drawable visible and starting it, so the
            // first invalidate or schedule is delivered.
            drawable.callback = it
            drawable.setVisible(true, true)

            if (drawable is Animatable) drawable.start()
        }
    }

    override val intrinsicSize: Size
        get() = drawableIntrinsicSize

    override fun applyAlpha(alpha: Float): Boolean {
        // Maps 0..1 onto 0..255. For example, 0.5 gives 127.5, which rounds to 128.
        drawable.alpha = (alpha * 255).roundToInt().coerceIn(0, 255)
        // Returning true tells Compose the alpha is handled here.
        return true
    }

    override fun applyColorFilter(colorFilter: ColorFilter?): Boolean {
        val nativeColorFilter = colorFilter?.asAndroidColorFilter()
        // A null filter clears any filter on the drawable.
        drawable.colorFilter = nativeColorFilter
        return true
    }

    override fun applyLayoutDirection(layoutDirection: LayoutDirection): Boolean {
        val layoutDir = when (layoutDirection) {
            LayoutDirection.Ltr -> android.util.LayoutDirection.LTR
            LayoutDirection.Rtl -> android.util.LayoutDirection.RTL
        }
        // Passes through the drawable's own result.
        return drawable.setLayoutDirection(layoutDir)
    }

    override fun DrawScope.onDraw() {
        // The tick is read so this draw is invalidated whenever the callback increments it.
        drawInvalidateTick
        drawIntoCanvas { canvas ->
            try {
                canvas.save()
                // On API 28-30 an AnimatedImageDrawable is scaled instead of resized through its bounds
                if (Build.VERSION.SDK_INT in 28..30 && drawable is AnimatedImageDrawable) {
                    // For example, an intrinsic size of 100x50 drawn into 200x200 scales by 2
                    // horizontally and 4 vertically.
                    canvas.scale(size.width / intrinsicSize.width, size.height / intrinsicSize.height)
                } else {
                    // Bounds are rounded to whole pixels, so 99.6 becomes 100.
                    drawable.setBounds(
                        0,
                        0,
                        size.width.roundToInt(),
                        size.height.roundToInt(),
                    )
                }
                drawable.draw(canvas.nativeCanvas)
            } finally {
                // Restoring in finally keeps save and restore balanced even if draw throws.
                canvas.restore()
            }
        }
    }
}
