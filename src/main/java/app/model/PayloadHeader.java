/*
 * Mutable header holding a label plus integer version, size, offset and flags.
 */
package app.model;

public final class PayloadHeader extends MessageBase {
    public String label;
    public int version;
    public int size;
    public int offset;
    public int flags;
}
