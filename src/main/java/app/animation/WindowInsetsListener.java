package app.animation;

import android.view.View;

/**
 * Gets a view and its insets value and returns the value to apply.
 */
public interface WindowInsetsListener {
    TextStyle onApplyInsets(View view, TextStyle insets);
}
