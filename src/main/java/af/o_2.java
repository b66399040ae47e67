package af;

@gl.DebugMetadata(c = "coil3.network.NetworkFetcher", f = "NetworkFetcher.kt", l = 245, m = "toImageSource")
public final class o_2 extends gl.c_2 {
    public jn.f_2 d;
    public Object e;
    public int g;
    public final m_2 f;

    public o_2(m_2 fetcher, gl.c_2 completion) {
        super(completion);
        f = fetcher;
    }

    @Override
    public final Object k(Object result) {
        e = result;
        g |= 0x80000000;
        return m_2.b(f, null, this);
    }
}
