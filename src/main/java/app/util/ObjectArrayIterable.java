package app.util;

import com.google.protobuf.r1_2;

import java.util.Iterator;

import sequences.ItemSequence;

public final class ObjectArrayIterable implements ItemSequence<Object> {
    public final Object[] items;

    public ObjectArrayIterable(final Object[] items) {
        this.items = items;
    }

    @Override
    public final Iterator<Object> iterator() {
        // Each call builds a new iterator over the same array.
        return r1_2.b(this.items);
    }
}
