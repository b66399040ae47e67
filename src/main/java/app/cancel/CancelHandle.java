package app.cancel;

import timeout.WatchdogTimer;

public final class CancelHandle extends WatchdogTimer {
    public final CancellableCall handle;

    public CancelHandle(final CancellableCall handle) {
        this.handle = handle;
    }

    @Override
    public final void onTimedOut() {
        // When the watchdog fires, the wrapped call is cancelled.
        this.handle.cancel();
    }
}
