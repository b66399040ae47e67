/*
 * Suspension state for a fetchReports call: it keeps the repository, the last resumed value and a
 * label, and on resume it calls fetchReports again, passing itself so the call can continue.
 */
package app.data.reports;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "veldetra.app.data.remote.repository_impl.home.reports.FetchReportsRepositoryImpl", f = "FetchReportsRepositoryImpl.kt", l = {38}, m = "fetchReports", v = 1)
public final class FetchReportsContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FetchReportsRepository repository;

    public FetchReportsContinuation(FetchReportsRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this object as resuming, the Kotlin convention by which the
        // re-entered fetchReports reuses this continuation instead of starting afresh.
        this.label |= Integer.MIN_VALUE;
        return repository.fetchReports(0L, 0L, this);
    }
}
