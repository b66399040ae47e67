/*
 * Collection base that routes size() to the abstract count(), so subclasses supply count instead.
 */
package app.util;

import java.util.AbstractCollection;
import java.util.Collection;

import kotlin.jvm.internal.markers.KMutableCollection;

public abstract class SizedCollection<E> extends AbstractCollection<E> implements Collection<E>, KMutableCollection {

    @Override
    public final int size() {
        return this.count();
    }

    public abstract int count();
}
