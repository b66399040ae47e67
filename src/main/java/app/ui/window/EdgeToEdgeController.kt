package app.ui.window

import android.view.View
import android.view.Window

import app.animation.b2_2

/**
 * window may be null, in which case insetsController is null too.
 */
internal class EdgeToEdgeController(
    val view: View,
    val window: Window?
) {

    // Only created when a window is available.
    val insetsController: b2_2? =
        if (window != null) b2_2(view, window) else null
}
