/*
 * Future callback for opening a capture session: it ignores success, and on failure it logs the
 * error and closes and then releases pending when pending is a session handle.
 */
package app.model;

import java.util.ArrayList;

import camera.config.SessionHandle;
import camera.core.Logger;
import camera.futures.FutureCallback;

public final class CaptureSessionCallback implements FutureCallback {
    @Override
    public void onSuccess(Object result) {
        Void value = (Void) result;
    }

    @Override
    public void onFailure(Throwable t) {
        Logger.log("ProcessingCaptureSession", "open session failed ", t);
        // The no-argument constructor stores a list and the int constructor leaves pending null;
        // instanceof rejects both, so cleanup happens only after a SessionHandle is assigned.
        if (this.pending instanceof SessionHandle) {
            SessionHandle pending = (SessionHandle) this.pending;
            pending.close();
            pending.release();
        }
    }

    public Object pending;

    public CaptureSessionCallback() {
        this.pending = new ArrayList<>();
    }

    public CaptureSessionCallback(int mode) {
    }
}
