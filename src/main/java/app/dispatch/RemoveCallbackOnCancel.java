/*
 * Cancellation callback that removes the owner's pending dispatch runnable from its handler, so a
 * cancelled task is not resumed later by a stale post.
 */
package app.dispatch;

import base.UnitValue;

import functions.Function1;

public final class RemoveCallbackOnCancel implements Function1 {
    public final HandlerDispatcher owner;
    public final DispatchRunnable runnable;

    public RemoveCallbackOnCancel(final HandlerDispatcher owner, final DispatchRunnable runnable) {
        this.owner = owner;
        this.runnable = runnable;
    }

    @Override
    public final Object invoke(final Object arg) {
        UnitValue unit = UnitValue.INSTANCE;
        final Throwable cause = (Throwable) arg;
        this.owner.handler.removeCallbacks(this.runnable);
        // The unit value is returned because the function interface requires a result.
        return unit;
    }
}
