/*
 * Orders elements by IndexInfo name through ComparisonUtils.compareValues; any element that is not
 * an IndexInfo makes the cast throw ClassCastException.
 */
package sqlite.schema;

import comparisons.ComparisonUtils;

import java.util.Comparator;

public final class IndexComparator<T> implements Comparator<T> {

    @Override
    public final int compare(final T t1, final T t2) {
        final IndexInfo it1 = (IndexInfo) t1;
        final IndexInfo it2 = (IndexInfo) t2;
        return ComparisonUtils.compareValues(it1.name, it2.name);
    }
}
