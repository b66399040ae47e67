package app.location3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Resume state for the suspending submitAro call; result holds the value it resumes with.
 */
@DebugMetadata(c = "veldetra.app.data.remote.repository_impl.util.location.LocationRepositoryImpl", f = "LocationRepositoryImpl.kt", l = {75}, m = "submitAro", v = 1)
public final class SubmitAroContinuation extends ContinuationImpl {

    public final LocationRepositoryImpl this$0;

    public Object result;
    public int label;
    public SubmitAroContinuation(LocationRepositoryImpl repository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this continuation as resumed so submitAro reuses it.
        this.label |= Integer.MIN_VALUE;
        // Re-enters submitAro with this continuation; the other arguments are passed as null.
        return this.this$0.submitAro(null, null, null, null, null, this);
    }
}
