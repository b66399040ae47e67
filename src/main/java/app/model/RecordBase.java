/*
 * Shared mutable fields for records, with equality and hashing based on the name alone.
 */
package app.model;

import java.util.List;

public abstract class RecordBase extends MessageBase {
    public boolean dirty;
    public boolean enabled;
    public boolean pinned;
    public int version;
    public int category;
    public int length;
    public int priority = 1;
    public int sequence;
    public String name;
    public PayloadHeader header;
    public VersionRecord version_message;
    public List<BlobRecord> children;
    public byte[] data;
    public long hash;
    public long expiresAt = 0L;
    public long updatedAt = 0L;
    public long createdAt = 0L;

    @Override
    public boolean equals(final Object other) {
        if (other == null) {
            return false;
        } else {
            // instanceof lets instances of different subclasses compare equal when their names
            // match; this.name must be non-null.
            return other instanceof RecordBase && this.name.equals(((RecordBase) other).name);
        }
    }

    @Override
    public int hashCode() {
        // A null name hashes to 0, so hashing works even for records that equals cannot compare.
        return name == null ? 0 : name.hashCode();
    }
}
