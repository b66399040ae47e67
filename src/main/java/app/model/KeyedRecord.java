/*
 * Record identified by its name together with an effective version number. When a version message
 * is attached, its number overrides the plain versionNumber field. equals requires the exact same
 * class, a matching base name and equal effective numbers. hashCode mixes the name with the same
 * effective number, which keeps it consistent with equals.
 */
package app.model;

import java.util.Objects;

public final class KeyedRecord extends RecordBase {
    public long versionNumber;
    public String label;
    public int rank;
    public int score;
    public byte[] token;

    public KeyedRecord() {
        tag = 3;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (KeyedRecord.class != obj.getClass()) {
            return false;
        }
        // The base check compares names and requires this record's name to be non-null.
        if (!super.equals(obj)) {
            return false;
        }
        KeyedRecord other = (KeyedRecord) obj;
        VersionRecord version = this.version_message;
        // With a version message numbered 7 and versionNumber 2 the effective number is 7; with no
        // message it is 2.
        long number = version != null ? version.number : this.versionNumber;
        VersionRecord otherVersion = other.version_message;
        long otherNumber = otherVersion != null ? otherVersion.number : other.versionNumber;
        return number == otherNumber;
    }

    @Override
    public final int hashCode() {
        String str = this.name;
        VersionRecord version = this.version_message;
        long number = version != null ? version.number : this.versionNumber;
        return Objects.hash(str, number);
    }

    @Override
    public final String toString() {
        // Only the name is printed, so records that differ only in version print the same.
        return this.name;
    }
}
