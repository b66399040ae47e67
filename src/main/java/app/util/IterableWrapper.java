package app.util;

import java.util.Iterator;

import sequences.ItemSequence;

public final class IterableWrapper implements ItemSequence<Object> {
    public final Iterable source;

    public IterableWrapper(final Iterable source) {
        this.source = source;
    }

    @Override
    public final Iterator<Object> iterator() {
        // Iteration delegates to the wrapped iterable on every call.
        return this.source.iterator();
    }
}
