package app.util;

import java.util.AbstractCollection;
import java.util.Collection;

import markers.CollectionMarker;

/**
 * Subclasses supply count, which backs the final size method.
 */
public abstract class SizedCollection<E> extends AbstractCollection<E> implements Collection<E>, CollectionMarker {

    @Override
    public final int size() {
        return this.count();
    }

    public abstract int count();
}
