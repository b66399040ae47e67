/*
 * Set base that routes size() to the abstract count(), so subclasses supply count instead.
 */
package app.util;

import java.util.AbstractSet;
import java.util.Set;

import kotlin.jvm.internal.markers.KMutableSet;

public abstract class SizedSet<E> extends AbstractSet<E> implements Set<E>, KMutableSet {

    public SizedSet() {}

    @Override
    public final int size() {
        return this.count();
    }

    public abstract int count();

    public SizedSet(int hint) {}
}
