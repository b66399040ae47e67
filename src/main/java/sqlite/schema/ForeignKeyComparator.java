/*
 * Orders elements by ColumnInfo name through ComparisonUtils.compareValues; any element that is
 * not a ColumnInfo makes the cast throw ClassCastException.
 */
package sqlite.schema;

import comparisons.ComparisonUtils;

import java.util.Comparator;

public final class ForeignKeyComparator<T> implements Comparator<T> {

    @Override
    public final int compare(final T t1, final T t2) {
        final ColumnInfo it1 = (ColumnInfo) t1;
        final ColumnInfo it2 = (ColumnInfo) t2;
        return ComparisonUtils.compareValues(it1.name, it2.name);
    }
}
