/*
 * Mutable record holding an id, an integer kind and raw content bytes.
 */
package app.model;

public final class BlobRecord extends MessageBase {
    public long id;
    public int kind;
    public byte[] content;
}
