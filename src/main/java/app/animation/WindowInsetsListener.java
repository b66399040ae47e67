/*
 * Single-method contract that receives a view with its window insets and returns the insets to
 * use.
 */
package app.animation;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

public interface WindowInsetsListener {
    WindowInsetsCompat onApplyInsets(View view, WindowInsetsCompat insets);
}
