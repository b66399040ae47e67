package af;

public final class h_2 {
    /**
     * Each holder is built with its default; c starts as null.
     */
    public static final qe.g_2.b_2<String> a = new qe.g_2.b_2<>("GET");
    public static final qe.g_2.b_2<q_2> b = new qe.g_2.b_2<>(q_2.b);
    public static final qe.g_2.b_2<s_2> c = new qe.g_2.b_2<>(null);
}
