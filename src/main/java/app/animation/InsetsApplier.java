package app.animation;

import android.view.View;

/**
 * Gets a view and its insets and returns the insets to apply.
 */
public interface InsetsApplier {
    InsetsCompat onApplyInsets(View view, InsetsCompat insets);
}
