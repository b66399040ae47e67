/*
 * Network availability check; its constant instance always reports available.
 */
package af;

public interface d_2 {
    c_2 a = new c_2();

    boolean a();
}
