/*
 * Mutable record holding a type code, a long time and an int value.
 */
package app.model;

public final class CounterRecord extends MessageBase {
    public int type;
    public long time;
    public int value;
}
