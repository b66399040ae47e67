/*
 * Zero-argument callback that returns the static field a of b_2.
 */
package af;

public final class k_2 implements kotlin.jvm.functions.Function0 {
    @Override
    public final Object invoke() {
        return b_2.a;
    }
}
