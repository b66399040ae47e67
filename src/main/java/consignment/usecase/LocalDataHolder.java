package consignment.usecase;

import app.fetch.KeyedFetcher;
import app.consignment.model.ConModel;
import app.domain.result.Result;
import kotlinx.coroutines.flow.Flow;

/**
 * Holds the given KeyedFetcher and adds no behaviour of its own.
 */
public final class LocalDataHolder {

    public final KeyedFetcher dataSource;

    public LocalDataHolder(KeyedFetcher dataSource) {
        this.dataSource = dataSource;
    }

    /** Fetches one consignment by number: Loading, then its Success or Error. */
    public Flow<Result<ConModel>> fetchCn(String consignmentNumber) {
        return new FetchCnUseCase(dataSource).invoke(consignmentNumber);
    }
}
