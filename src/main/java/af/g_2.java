/*
 * Unchecked exception that carries only a message.
 */
package af;

public final class g_2 extends RuntimeException {
    public g_2(String message) {
        super(message);
    }
}
