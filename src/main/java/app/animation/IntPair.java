/*
 * Mutable holder for two int values, both starting at 0 and changeable in place.
 */
package app.animation;

public final class IntPair {
    public int first;
    public int second;
}
