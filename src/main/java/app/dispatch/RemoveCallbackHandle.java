/*
 * Disposable for a scheduled block: disposing removes that block from the owner's handler, so a
 * timeout that has not fired yet will not run.
 */
package app.dispatch;

import coroutines.Disposable;
import coroutines.ScheduledBlock;

public final class RemoveCallbackHandle implements Disposable {
    public final HandlerDispatcher owner;
    public final ScheduledBlock runnable;

    public RemoveCallbackHandle(final HandlerDispatcher owner, final ScheduledBlock runnable) {
        this.owner = owner;
        this.runnable = runnable;
    }

    @Override
    public final void dispose() {
        this.owner.handler.removeCallbacks(this.runnable);
    }
}
