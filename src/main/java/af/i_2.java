package af;

public interface i_2 {
    /**
     * The continuation is passed last, after the request and block.
     */
    Object a(r_2 request, n_2 block, _b_ continuation);
}
