/*
 * Holds the suspended state of NetworkFetcher.toImageSource, keeping its locals in these fields
 * between suspensions.
 */
package af;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "coil3.network.NetworkFetcher", f = "NetworkFetcher.kt", l = 245, m = "toImageSource")
public final class o_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public okio.Buffer d;
    public Object e;
    public int g;
    public final coil3.network.NetworkFetcher f;

    public o_2(coil3.network.NetworkFetcher fetcher, kotlin.coroutines.Continuation completion) {
        super(completion);
        f = fetcher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        e = result;
        // Setting the top bit of the label tells toImageSource that this frame is being resumed,
        // so it is reused rather than replaced.
        g |= 0x80000000;
        return f.toImageSource(null, this);
    }
}
