/*
 * Holds a view through a weak reference and forwards alpha, vertical translation, duration,
 * listener and cancel calls to that view's property animator. Each method first checks that the
 * view still exists and does nothing once it has been collected, so holding this object does not
 * keep the view alive.
 */
package app.animation;

import android.view.View;

import java.lang.ref.WeakReference;

public final class ViewAnimator {

    public final WeakReference<View> viewRef;



    public ViewAnimator(View view) {
        viewRef = new WeakReference<>(view);
    }

    public final void setAlpha(float value) {
        View view = viewRef.get();
        if (view != null) {
            view.animate().alpha(value);
        }
    }

    public final void cancelAnimation() {
        View view = viewRef.get();
        if (view != null) {
            view.animate().cancel();
        }
    }

    public final void setDuration2(long value) {
        View view = viewRef.get();
        if (view != null) {
            view.animate().setDuration(value);
        }
    }

    public final void setListener2(AnimatorCallback callback) {
        View view = viewRef.get();
        if (view != null) {
            if (callback != null) {
                // A new listener wrapper is built on each call; passing null clears the listener
                // instead.
                view.animate().setListener(new ViewAnimatorListener(callback, view));
            } else {
                view.animate().setListener(null);
            }
        }
    }

    public final void setTranslationY(float value) {
        View view = viewRef.get();
        if (view != null) {
            view.animate().translationY(value);
        }
    }
}
