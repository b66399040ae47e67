package af;

// Always reports that a network is available.
public final class c_2 implements d_2 {
    @Override
    public final boolean a() {
        // Used as the shared d_2.a instance; no system service is queried.
        return true;
    }
}
