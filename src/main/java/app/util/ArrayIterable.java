package app.util;

import com.google.protobuf.r1_2;

import java.util.Iterator;

import markers.MappedMarker;

public final class ArrayIterable<T> implements Iterable<IndexedItem<? extends T>>, MappedMarker {
    public final LazyTask source;

    public ArrayIterable(final LazyTask source) {
        this.source = source;
    }

    @Override
    public final Iterator<IndexedItem<? extends T>> iterator() {
        // Each call starts a new iterator over the task's payload, which must be an Object array.
        return new IndexingIterator(r1_2.b((Object[]) source.payload));
    }
}
