/*
 * Immutable holder for a single int index set at construction.
 */
package app.model;

public final class IndexHolder {
    public IndexHolder(final int index) {
        this.index = index;
    }

    public final int index;
}
