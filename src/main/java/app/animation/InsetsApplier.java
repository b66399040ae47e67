/*
 * Single-method contract that takes a view and its window insets and returns the insets to pass
 * on.
 */
package app.animation;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

public interface InsetsApplier {
    WindowInsetsCompat onApplyInsets(View view, WindowInsetsCompat insets);
}
