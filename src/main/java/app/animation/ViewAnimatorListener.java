/*
 * Adapts the platform animator listener to AnimatorCallback by relaying start, end and cancel to
 * the matching callback method; repeat events fall through to the adapter's empty default.
 */
package app.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class ViewAnimatorListener extends AnimatorListenerAdapter {


    public final AnimatorCallback callback;
    public final View view;


    /**
     * The callback must be non-null because each relay calls it without a check.
     */
    public ViewAnimatorListener(AnimatorCallback callback, View view) {
        this.callback = callback;
        this.view = view;
    }


    @Override
    public final void onAnimationCancel(Animator it) {
        callback.onCancel();
    }

    @Override
    public final void onAnimationEnd(Animator it) {
        callback.onEnd();
    }

    @Override
    public final void onAnimationStart(Animator it) {
        callback.onStart();
    }


}
