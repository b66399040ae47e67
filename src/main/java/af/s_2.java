/*
 * Single-method contract that returns an untyped value and takes no arguments.
 */
package af;

public interface s_2 {
    Object a();
}
