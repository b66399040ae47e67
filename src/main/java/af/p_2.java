/*
 * Holds the suspended state of NetworkFetcher.writeToDiskCache: the snapshot, both responses and
 * the cache editor survive here across its two suspension points.
 */
package af;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "coil3.network.NetworkFetcher", f = "NetworkFetcher.kt", l = {138, 153}, m = "writeToDiskCache")
public final class p_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public coil3.disk.DiskCache.Snapshot d;
    public coil3.network.NetworkResponse e;
    public coil3.network.NetworkResponse f;
    public coil3.disk.DiskCache.Editor g;
    public Object h;
    public int j;
    public final coil3.network.NetworkFetcher i;

    public p_2(coil3.network.NetworkFetcher fetcher, kotlin.coroutines.Continuation completion) {
        super(completion);
        i = fetcher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.h = result;
        // The top bit of the label marks a resume, so writeToDiskCache continues from the saved
        // fields with this frame.
        j |= 0x80000000;
        return i.writeToDiskCache(null, null, null, null, this);
    }
}
