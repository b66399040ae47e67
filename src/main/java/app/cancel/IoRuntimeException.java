/*
 * Unchecked wrapper for an IOException: cause stays fixed, while reportedCause starts equal to it
 * and may be reassigned later.
 */
package app.cancel;

import java.io.IOException;

public final class IoRuntimeException extends RuntimeException {
    public final IOException cause;
    public IOException reportedCause;

    public IoRuntimeException(final IOException cause) {
        super(cause);
        this.cause = cause;
        this.reportedCause = cause;
    }
}
