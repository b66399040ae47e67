/*
 * Sequence view over an Iterable; each iteration asks the source for a new iterator, so repeated
 * passes work when the source supports them.
 */
package app.util;

import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class IterableWrapper implements Sequence<Object> {
    public final Iterable source;

    public IterableWrapper(final Iterable source) {
        this.source = source;
    }

    @Override
    public final Iterator<Object> iterator() {
        return this.source.iterator();
    }
}
