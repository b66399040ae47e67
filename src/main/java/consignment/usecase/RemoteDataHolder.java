package consignment.usecase;

import app.fetch.TextFetcher;
import app.status2.FetchStatusListResponseModel;
import app.domain.result.Result;
import kotlinx.coroutines.flow.Flow;

/**
 * Holds the given TextFetcher and adds no behaviour of its own.
 */
public final class RemoteDataHolder {

    public final TextFetcher dataSource;

    public RemoteDataHolder(TextFetcher dataSource) {
        this.dataSource = dataSource;
    }

    /** Fetches the reasons list ("0" not picked up, "1" not delivered): Loading, then the result. */
    public Flow<Result<FetchStatusListResponseModel>> fetchStatusList(String type) {
        return new FetchStatusListUseCase(dataSource).invoke(type);
    }
}
