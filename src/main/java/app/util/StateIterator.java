/*
 * Iterator base driven by computeNext. A subclass sets nextValue and state 1 when an element
 * exists, or state 2 when iteration is done. hasNext and next compute lazily and cache one element
 * until next hands it out and resets state to 0. Removal always throws.
 */
package app.util;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.markers.KMappedMarker;

public abstract class StateIterator<T> implements Iterator<T>, KMappedMarker {
    // 0: not ready, 1: ready, 2: done, 3: computing or failed
    public int state;
    public T nextValue;

    @Override
    public final boolean hasNext() {
        int current = this.state;
        if (current != 0) {
            if (current != 1) {
                if (current != 2) {
                    throw new IllegalArgumentException("hasNext called when the iterator is in the FAILED state.");
                }
                return false;
            } else {
                return true;
            }
        }
        // State 3 is set while computing; if computeNext throws, it stays at 3 and later hasNext
        // calls report the failed state.
        this.state = 3;
        this.computeNext();
        // Trace: from state 0 computeNext sets state 1 with value x, so hasNext returns true; next
        // then returns x and sets state 0.
        return this.state == 1;
    }

    @Override
    public final T next() {
        int current = this.state;
        if (current != 1) {
            if (current != 2) {
                // next without a prior hasNext computes the element directly.
                state = 3;
                computeNext();
                if (state == 1) {
                    state = 0;
                    return nextValue;
                }
                // Computing left the iterator done, or still at 3 because no element was produced.
                throw new NoSuchElementException();
            } else {
                throw new NoSuchElementException();
            }
        }
        // Resetting to 0 makes the following call compute a new element.
        state = 0;
        return nextValue;
    }

    public abstract void computeNext();

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
