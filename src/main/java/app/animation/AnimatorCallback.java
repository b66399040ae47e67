/*
 * Callback contract for the start, end and cancellation of a view animation.
 */
package app.animation;

public interface AnimatorCallback {
    void onCancel();

    void onEnd();

    void onStart();
}
