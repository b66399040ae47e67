package sqlite.schema;

import app.db.sqlite.Connection;
import app.db.sqlite.Statement;

import collections.CollectionOps;
import collections.IterableUtils;

import collections.mapview.ListBuilder;

import comparisons.ComparisonUtils;

import io.CloseableUtils;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import util.CollectionBuilders;

public final class TableInfoReader {

    /**
     * Expects rows with id, seq, from and to columns. It keeps them in row order, one ForeignKey
     * per row.
     */
    public static final List<ForeignKey> readForeignKeys(Statement statement) {
        int idColumn = SqlUtils.getColumnIndex(statement, "id");
        int seqColumn = SqlUtils.getColumnIndex(statement, "seq");
        int fromColumn = SqlUtils.getColumnIndex(statement, "from");
        int toColumn = SqlUtils.getColumnIndex(statement, "to");
        ListBuilder list = CollectionBuilders.createListBuilder();
        while (statement.step()) {
            // The long values are narrowed to int, keeping only their low 32 bits.
            int id = (int) statement.getLong(idColumn);
            int seq = (int) statement.getLong(seqColumn);
            String from = statement.getText(fromColumn);
            String to = statement.getText(toColumn);
            list.add(new ForeignKey(id, seq, from, to));
        }
        // Returns a read-only view, so callers cannot add to the result; no rows gives an empty
        // list.
        return CollectionOps.asReadOnly(CollectionBuilders.build(list));
    }

    public static final IndexInfo readIndexInfo(Connection connection, final String indexName, boolean isUnique) {
        // The index name is wrapped in backticks so that names with spaces or keywords still
        // parse.
        String query = "PRAGMA index_xinfo(`" + indexName + "`)";
        Statement statement = connection.prepare(query);
        // Holds any exception thrown while reading so that closeFinally, in the finally block,
        // knows whether the close follows a failure.
        Throwable failure = null;
        try {
            int seqnoColumn = SqlUtils.getColumnIndex(statement, "seqno");
            int columnIdColumn = SqlUtils.getColumnIndex(statement, "cid");
            int columnNameColumn = SqlUtils.getColumnIndex(statement, "name");
            int ascDescColumn = SqlUtils.getColumnIndex(statement, "desc");
            // Returns null when the result lacks any of the four expected columns; the finally
            // block still closes the statement.
            if (seqnoColumn == -1 || columnIdColumn == -1 || columnNameColumn == -1 || ascDescColumn == -1) {
                return null;
            }
            // Both maps are keyed by seqno, the column's position within the index; a repeated
            // seqno keeps only the last row's values.
            Map<Integer, String> names = new LinkedHashMap();
            Map<Integer, String> ascs = new LinkedHashMap();
            while (statement.step()) {
                int columnId = (int) statement.getLong(columnIdColumn);
                // SQLite reports cid -1 for the rowid and -2 for an expression column, so only
                // real table columns are kept.
                if (columnId >= 0) {
                    int seqNo = (int) statement.getLong(seqnoColumn);
                    String columnName = statement.getText(columnNameColumn);
                    // A desc value above zero means descending order.
                    boolean desc = statement.getLong(ascDescColumn) > 0;
                    String asc = desc ? "DESC" : "ASC";
                    names.put(seqNo, columnName);
                    ascs.put(seqNo, asc);
                }
            }
            // Sorting by seqno puts names in index order whatever order the rows came in. Example:
            // rows (seqno 1, "b", desc 1) then (seqno 0, "a", desc 0) give names [a, b].
            Iterable<Map.Entry<Integer, String>> iterableNames = CollectionOps.sortedWith(names.entrySet(), new Comparator<Map.Entry<Integer, String>>() {
                @Override
                public int compare(final Map.Entry<Integer, String> t1, final Map.Entry<Integer, String> t2) {
                    return ComparisonUtils.compareValues(t1.getKey(), t2.getKey());
                }
            });
            ArrayList<String> destinationNames = new ArrayList<>(IterableUtils.collectionSizeOrDefault(iterableNames, 10));
            Iterator<Map.Entry<Integer, String>> iteratorNames = iterableNames.iterator();
            while (iteratorNames.hasNext()) {
                Map.Entry<Integer, String> next = iteratorNames.next();
                destinationNames.add(next.getValue());
            }
            List columnNames = CollectionOps.toList((List) destinationNames);
            // Sorted with the same key as the names, so each order string lines up with its column
            // name; the example above gives [ASC, DESC].
            Iterable<Map.Entry<Integer, String>> iterableOrders = CollectionOps.sortedWith(ascs.entrySet(), new Comparator<Map.Entry<Integer, String>>() {
                @Override
                public int compare(final Map.Entry<Integer, String> t1, final Map.Entry<Integer, String> t2) {
                    return ComparisonUtils.compareValues(t1.getKey(), t2.getKey());
                }
            });
            ArrayList<String> orders = new ArrayList<>(IterableUtils.collectionSizeOrDefault(iterableOrders, 10));
            Iterator<Map.Entry<Integer, String>> iteratorOrders = iterableOrders.iterator();
            while (iteratorOrders.hasNext()) {
                Map.Entry<Integer, String> next = iteratorOrders.next();
                orders.add(next.getValue());
            }
            List columnOrders = CollectionOps.toList((List) orders);
            // The unique flag comes from the caller, not from this query.
            return new IndexInfo(indexName, isUnique, columnNames, columnOrders);
        } catch (Throwable e) {
            failure = e;
            throw e;
        } finally {
            CloseableUtils.closeFinally(statement, failure);
        }
    }
}
