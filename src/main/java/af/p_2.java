package af;

@gl.DebugMetadata(c = "coil3.network.NetworkFetcher", f = "NetworkFetcher.kt", l = {138, 153}, m = "writeToDiskCache")
public final class p_2 extends gl.c_2 {
    public ue.a_2.c_2 d;
    public t_2 e;
    public t_2 f;
    public ue.a_2.b_2 g;
    public Object h;
    public int j;
    public final m_2 i;

    public p_2(m_2 fetcher, gl.c_2 completion) {
        super(completion);
        i = fetcher;
    }

    @Override
    public final Object k(Object result) {
        this.h = result;
        j |= 0x80000000;
        return m_2.c(i, null, null, null, null, this);
    }
}
