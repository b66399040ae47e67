package consignment.usecase;

import app.fetch.KeyedFetcher;

/**
 * Holds the given KeyedFetcher and adds no behaviour of its own.
 */
public final class LocalDataHolder {

    public final KeyedFetcher dataSource;

    public LocalDataHolder(KeyedFetcher dataSource) {
        this.dataSource = dataSource;
    }
}
