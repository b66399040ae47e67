/*
 * Holder for a raw, insertion-ordered set of listeners that starts empty.
 */
package app.cancel;

import java.util.LinkedHashSet;

public final class ObserverSet {
    public final LinkedHashSet listeners;

    public ObserverSet() {
        this.listeners = new LinkedHashSet<>();
    }
}
