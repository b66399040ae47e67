/*
 * Sequence over a fixed object array; each iterator starts again at index 0 and reads the stored
 * array directly.
 */
package app.util;

import kotlin.jvm.internal.ArrayIteratorKt;

import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class ObjectArrayIterable implements Sequence<Object> {
    public final Object[] items;

    public ObjectArrayIterable(final Object[] items) {
        this.items = items;
    }

    @Override
    public final Iterator<Object> iterator() {
        return ArrayIteratorKt.iterator(this.items);
    }
}
