/*
 * List base that routes remove(int) to removeAt and size() to count, so subclasses implement those
 * two abstract methods instead.
 */
package app.util;

import java.util.AbstractList;
import java.util.List;

import kotlin.jvm.internal.markers.KMutableList;

public abstract class IndexedList<E> extends AbstractList<E> implements List<E>, KMutableList {

    public IndexedList() {}

    @Override
    public final E remove(int index) {
        return this.removeAt(index);
    }

    @Override
    public final int size() {
        return this.count();
    }

    public abstract E removeAt(int index);

    public abstract int count();

    public IndexedList(int hint) {}
}
