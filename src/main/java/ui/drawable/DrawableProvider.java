/*
 * A contract for objects that hold a Drawable which callers can read and replace.
 */
package ui.drawable;

import android.graphics.drawable.Drawable;

public interface DrawableProvider {
    Drawable getDrawable();

    void setDrawable(Drawable drawable);
}
