/*
 * Returns the calling thread's id as reported by Thread.getId.
 */
package app.filelock;

public final class ThreadUtils {
    public static final long currentThreadId() {
        return Thread.currentThread().getId();
    }
}
