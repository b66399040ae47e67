/*
 * Keeps the local settings source passed at construction in a final field for later access.
 */
package app.data.holder2;

public final class CacheHolder {
    public final app.api.LocalSettings dataSource;

    public CacheHolder(app.api.LocalSettings dataSource) {
        this.dataSource = dataSource;
    }

}
