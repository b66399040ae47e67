package consignment.usecase;

import app.fetch.TextFetcher;

/**
 * Holds the given TextFetcher and adds no behaviour of its own.
 */
public final class RemoteDataHolder {

    public final TextFetcher dataSource;

    public RemoteDataHolder(TextFetcher dataSource) {
        this.dataSource = dataSource;
    }
}
