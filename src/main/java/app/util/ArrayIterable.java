/*
 * Iterable over the array held in a LazyTask's payload, yielding each element paired with its
 * index.
 */
package app.util;

import kotlin.jvm.internal.ArrayIteratorKt;

import java.util.Iterator;

import kotlin.collections.IndexedValue;
import kotlin.collections.IndexingIterator;

import kotlin.jvm.internal.markers.KMappedMarker;

public final class ArrayIterable<T> implements Iterable<IndexedValue<? extends T>>, KMappedMarker {
    public final LazyTask source;

    public ArrayIterable(final LazyTask source) {
        this.source = source;
    }

    @Override
    public final Iterator<IndexedValue<? extends T>> iterator() {
        // The payload must be an Object[], otherwise the cast throws ClassCastException; each call
        // starts a new pass from index 0.
        return new IndexingIterator(ArrayIteratorKt.iterator((Object[]) source.payload));
    }
}
