/*
 * Mutable version message holding number, major, revision and build values.
 */
package app.model;

public final class VersionRecord extends MessageBase {
    public long number;
    public long major;
    public long revision;
    public int build;
}
