package app.util;

import java.util.AbstractSet;
import java.util.Set;

import markers.SetMarker;

/**
 * Subclasses supply count, which backs the final size method.
 */
public abstract class SizedSet<E> extends AbstractSet<E> implements Set<E>, SetMarker {

    public SizedSet() {}

    @Override
    public final int size() {
        return this.count();
    }

    public abstract int count();

    public SizedSet(int hint) {}
}
