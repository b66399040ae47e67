/*
 * Keeps a view, its possibly absent window and the compat insets controller built from that pair,
 * all as read-only properties.
 */
package app.ui.window

import android.view.View
import android.view.Window

import androidx.core.view.WindowInsetsControllerCompat

internal class EdgeToEdgeController(
    val view: View,
    val window: Window?
) {

    // Only created when a window is available.
    val insetsController: WindowInsetsControllerCompat? =
        if (window != null) WindowInsetsControllerCompat(window, view) else null
}
