/*
 * Counts outstanding blocks under this object's monitor: block() adds one unless the gate is
 * closed, and unblock() removes one, throwing when unblocks outnumber blocks.
 */
package app.filelock;

import kotlin.jvm.functions.Function0;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;

public final class BlockingGate {
    public final Function0<Unit> owner;
    public final AtomicInteger blockCount = new AtomicInteger(0);
    public final AtomicBoolean closed = new AtomicBoolean(false);

    public BlockingGate(Function0<Unit> owner) {
        this.owner = owner;
    }

    public final void unblock() {
        synchronized (this) {
            this.blockCount.decrementAndGet();
            // E.g. two blocks then three unblocks: the count goes 2, 1, 0, -1, and the third
            // unblock throws.
            if (this.blockCount.get() >= 0) {
                Unit unit = Unit.INSTANCE;
            } else {
                throw new IllegalStateException("Unbalanced call to unblock() detected.");
            }
        }
    }

    public final boolean block() {
        // The closed check and the increment happen under the same lock unblock holds, so the two
        // cannot interleave.
        synchronized (this) {
            // Once closed, block returns false without counting, so that attempt must not be
            // followed by unblock.
            if (this.closed.get()) {
                return false;
            }
            this.blockCount.incrementAndGet();
            return true;
        }
    }
}
