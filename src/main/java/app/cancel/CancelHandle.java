/*
 * Okio timeout that cancels the OkHttp call it was built with once the timeout fires.
 */
package app.cancel;

import okhttp3.Call;
import okio.AsyncTimeout;

public final class CancelHandle extends AsyncTimeout {
    public final Call handle;

    public CancelHandle(final Call handle) {
        this.handle = handle;
    }

    @Override
    public final void timedOut() {
        this.handle.cancel();
    }
}
